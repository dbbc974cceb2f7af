/*
 * Recognises the start of a function call. A run of ASCII letters and digits followed directly by
 * '(' becomes a FunctionToken, and the '(' is consumed without pushing a separate parenthesis
 * token.
 */
package app.expr.parse;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import expression.FunctionToken;

import java.util.Deque;

public final class FunctionNameParser extends TokenParser {
    @Override
    public final int parse(String s, int p, Deque<Token> q, ParseChain parseChain) {
        int endP = p;
        for (; ; ) {
            char c = charOrEof(endP, s);
            if (!(isLetter(c) || isDigit(c))) {
                break;
            }
            ++endP;
        }
        {
            char c = charOrEof(endP, s);
            if (c == '(') {
                String func = s.substring(p, endP);
                p = endP;
                FunctionToken functionToken = new FunctionToken(func);
                q.push(functionToken);
                // Returns the index just past '(', for example 3 for "ab(x)" at p=0.
                p += 1;
                return p;
            }
        }
        // p is unchanged here, so a name not followed by '(' is left for later parsers to read
        // from its start.
        return parseChain.parseFallback(s, p, q);
    }
}
