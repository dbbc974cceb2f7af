/*
 * Reads a single-quoted string with no escape handling; the text runs to the next quote.
 */
package app.expr.parse;

import com.bytedance.adsdk.yp.dk.dk;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import expression.StringLiteral;

import java.util.Deque;

public final class StringLiteralParser extends TokenParser {
    @Override
    public final int parse(String s, int p, Deque<Token> q, ParseChain parseChain) {
        if ('\'' != charOrEof(p, s)) {
            return parseChain.parseFallback(s, p, q);
        }

        ++p;
        final int capacity = s.length();
        int endP = p;
        // With no closing quote, endP reaches the length and charOrEof returns the end marker. dk
        // is then thrown with the text from the opening quote, which --p steps back to.
        while (endP < capacity && charOrEof(endP, s) != '\'') {
            ++endP;
        }
        if (charOrEof(endP, s) != '\'') {
            throw new dk("String expression not surrounded by '", s.substring(--p));
        }
        // For "'ab'+1" at 0 this gives "ab" and returns 4; "''" gives an empty string.
        String str = s.substring(p, endP);
        q.push(new StringLiteral(str));
        p = endP + 1;
        return p;
    }
}
