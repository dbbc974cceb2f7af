/*
 * Reads operator symbols, trying a two-character form before a one-character form so that pairs
 * like ">=" are not split. Only the listed characters are candidates; anything else goes down the
 * chain.
 */
package app.expr.parse;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import com.bytedance.adsdk.yp.yp.kt.v;

import expression.OperatorNode;

import java.util.Deque;

public final class OperatorParser extends TokenParser {
    @Override
    public final int parse(String s, int p, Deque<Token> q, ParseChain parseChain) {
        char c = charOrEof(p, s);
        if (!(
                '+' == c
                        || '-' == c
                        || '*' == c
                        || '/' == c
                        || '%' == c
                        // 有一些额外的存在，涉及到比较
                        || '=' == c
                        || '>' == c
                        || '<' == c
                        || '!' == c
                        || '&' == c
                        || '|' == c
                        || '?' == c
                        || ':' == c
        )) {

            return parseChain.parseFallback(s, p, q);
        }
        // Pairs the current character with the next one; at the last input position the second is
        // the end marker from charOrEof.
        String suppose2;
        {
            char[] chars = new char[2];
            chars[0] = charOrEof(p, s);
            chars[1] = charOrEof(p + 1, s);
            suppose2 = new String(chars);
        }
        // When v.dk yields a value for the pair, both characters are consumed, so at "a>=b" the
        // '>' and '=' become one OperatorNode.
        if (null != v.dk(suppose2)) {
            v Fourth = v.dk(suppose2);
            OperatorNode operatorNode = new OperatorNode(Fourth);
            q.push(operatorNode);
            p = p + 2;
            return p;
        }
        // Otherwise the single character must map through v.dk. A listed character for which it
        // yields null is an error, not a fallback.
        String suppose1 = String.valueOf(charOrEof(p, s));
        if (v.dk(suppose1) == null) {
            throw new IllegalArgumentException("Unrecognized:" + suppose1 + "examine:" + s.substring(0, p));
        }
        v Third = v.dk(suppose1);
        OperatorNode operatorNode = new OperatorNode(Third);
        q.push(operatorNode);
        p += 1;
        return p;
    }

}
