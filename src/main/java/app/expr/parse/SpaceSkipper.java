/*
 * Advances past plain spaces only, not tabs or newlines, then always hands on. It never pushes a
 * token and may pass on the end position.
 */
package app.expr.parse;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import java.util.Deque;

public final class SpaceSkipper extends TokenParser {
    @Override
    public final int parse(String s, int p, Deque<Token> q, ParseChain parseChain) {
        while (' ' == charOrEof(p, s)) {
            ++p;
        }
        return parseChain.parseFallback(s, p, q);
    }

}
