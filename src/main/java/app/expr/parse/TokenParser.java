/*
 * Base for the parsers in the chain. Each parse call either consumes text at p, pushes a token and
 * returns the position after it, or returns whatever the fallback chain returns.
 */
package app.expr.parse;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import java.util.Deque;

public abstract class TokenParser {

    public abstract int parse(String s, int p, Deque<Token> q, ParseChain parseChain);

    // Past the end of the input the SUB control character stands in as an end marker.
    public static char charOrEof(int pos, final String s) {
        if (pos >= s.length()) {
            return '\u001a';
        }
        return s.charAt(pos);
    }

    /**
     * Returns the index just past a run of ASCII letters and digits from pos, for example 3 for
     * "ab1+" at 0, or pos itself if there is none.
     */
    public int getIdentifier(int pos, final String s) {
        int i = 0;
        for (; ; ) {
            char c = charOrEof(pos + i, s);
            if (isLetter(c) || isDigit(c)) {
                i++;
            } else {
                break;
            }
        }
        return pos + i;
    }

    public static boolean isDigit(char s) {
        return s >= '0' && s <= '9';
    }

    /**
     * Only ASCII letters count; accented and other Unicode letters fail this test.
     */
    public static boolean isLetter(char s) {
        return s >= 'A' && s <= 'Z' || s >= 'a' && s <= 'z';
    }
}
