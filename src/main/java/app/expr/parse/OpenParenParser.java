/*
 * Turns a '(' into a LEFT_PAREN marker on the stack. CloseParenParser pops back to this marker and
 * discards it when the matching ')' arrives.
 */
package app.expr.parse;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import com.bytedance.adsdk.yp.yp.kt.kt;

import expression.OperandNode;

import java.util.Deque;

public final class OpenParenParser extends TokenParser {
    @Override
    public final int parse(String s, int p, Deque<Token> q, ParseChain parseChain) {
        if ('(' != charOrEof(p, s)) {
            return parseChain.parseFallback(s, p, q);
        }
        OperandNode operandNode = new OperandNode(kt.LEFT_PAREN);
        q.push(operandNode);
        p += 1;
        return p;
    }
}
