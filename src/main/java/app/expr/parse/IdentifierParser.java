/*
 * Reads a variable-style name that starts with a letter or '$' and pushes it as a NameToken. The
 * token's second argument is 1 when dk.dk returns non-null for the whole name, and 0 otherwise.
 */
package app.expr.parse;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import com.bytedance.adsdk.yp.yp.kt.dk;

import expression.NameToken;

import java.util.Deque;

public final class IdentifierParser extends TokenParser {
    @Override
    public final int parse(String s, int p, Deque<Token> q, ParseChain parseChain) {
        char c = charOrEof(p, s);
        if (!(isLetter(c) || '$' == c)) {
            return parseChain.parseFallback(s, p, q);
        }
        int endP = p;
        // The loop ends at the first character outside the set; past the end, charOrEof returns a
        // marker that is outside it. Since '-' is allowed, "a-b" is read as one name, while "a -
        // b" stops at the space.
        for (; ; ++endP) {
            final char c1 = charOrEof(endP, s);
            boolean isIdentifierChar = isLetter(c1) || isDigit(c1)
                    || '.' == c1
                    || '[' == c1
                    || ']' == c1
                    || '_' == c1
                    || '-' == c1 || '$' == c1;
            if (!isIdentifierChar) {
                break;
            }
        }
        String field = s.substring(p, endP);
        p = endP;
        if (dk.dk(field) != null) {
            q.push(new NameToken(field, 1));
        } else {
            q.push(new NameToken(field, 0));
        }
        return p;
    }
}
