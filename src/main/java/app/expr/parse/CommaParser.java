/*
 * Turns a ',' into a COMMA marker on the stack, which CloseParenParser later uses to split a
 * function's tokens into separate arguments.
 */
package app.expr.parse;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import com.bytedance.adsdk.yp.yp.kt.kt;

import expression.OperandNode;

import java.util.Deque;

public final class CommaParser extends TokenParser {
    @Override
    public final int parse(String s, int p, Deque<Token> q, ParseChain parseChain) {
        if (',' != charOrEof(p, s)) {
            return parseChain.parseFallback(s, p, q);
        }
        OperandNode operandNode = new OperandNode(kt.COMMA);
        ++p;
        q.push(operandNode);
        return p;
    }

}
