/*
 * Callback a parser uses to pass position p on to the next parser, getting back the position after
 * whatever that parser consumed.
 */
package app.expr.chain;

import app.expr.token.Token;

import java.util.Deque;

public interface ParseChain {

    int parseFallback(String s, int p, Deque<Token> q);
}
