/*
 * Reads a decimal number literal with an optional leading minus and pushes its text, unchanged, as
 * a NumberToken.
 */
package app.expr.parse;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import com.bytedance.adsdk.yp.yp.kt.v;

import expression.NumberToken;

import java.util.Deque;

public final class NumberParser extends TokenParser {
    @Override
    public final int parse(String s, int p, Deque<Token> q, ParseChain parseChain) {
        char c = charOrEof(p, s);
        boolean isNumber;
        // A '-' starts a number only when the stack is empty or v.dk holds for the top token's
        // type; it must then be followed by a digit, or parsing fails. In any other position the
        // '-' is left for the operator parser.
        if ('-' == c) {
            if (q.peek() == null || v.dk(q.peek().getType())) {
                if (isDigit(charOrEof(p + 1, s))) {
                    isNumber = true;
                } else {
                    throw new IllegalArgumentException("Unrecognized - symbol, not a negative number or operator, problem range:" + s.substring(0, p));
                }
            } else {
                isNumber = false;
            }
        } else {
            isNumber = isDigit(charOrEof(p, s));
        }
        if (!isNumber) {
            return parseChain.parseFallback(s, p, q);
        }
        int ep = p;
        // Skips the sign so the digit loop starts on the first digit; the sign still stays in the
        // substring.
        if (charOrEof(p, s) == '-') {
            ++ep;
        }
        boolean hasDecimal = false;
        // At most one '.' is taken: "3.5" yields "3.5", "1." yields "1.", and "1.2.3" throws on
        // the second dot.
        while (true) {
            char c2 = charOrEof(ep, s);
            if (isDigit(c2)
                    || (!hasDecimal && c2 == '.')) {
                ++ep;
                if (c2 == '.') {
                    hasDecimal = true;
                }
            } else if (c2 == '.') {
                throw new IllegalArgumentException("Illegal negative number format, problem interval:" + s.substring(p, ep));
            } else {
                break;
            }
        }
        String number = s.substring(p, ep);
        p = ep;
        q.push(new NumberToken(number));
        return p;
    }

}
