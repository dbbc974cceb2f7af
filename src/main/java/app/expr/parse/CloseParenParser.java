/*
 * Reduces the token stack when a ')' is reached, turning everything pushed since the matching
 * opener into one built node or into a function's argument list. The deque is used as a stack:
 * push and pollFirst both work at its head, so tokens come off newest first. Earlier parsers push
 * the markers it stops at (a LEFT_PAREN token or a METHOD-typed token) and the COMMA markers it
 * splits on.
 */
package app.expr.parse;

import app.expr.chain.ParseChain;
import app.expr.token.Token;

import com.bytedance.adsdk.yp.yp.kt.kt;
import com.bytedance.adsdk.yp.yp.kt.yp;

import expression.FunctionToken;
import expression.builder.ExpressionBuilder;

import java.util.Deque;
import java.util.LinkedList;

public final class CloseParenParser extends TokenParser {
    @Override
    public final int parse(String s, int p, Deque<Token> q, ParseChain parseChain) {
        // Any other character is passed down the chain untouched, with p unchanged.
        if (')' != charOrEof(p, s)) {
            return parseChain.parseFallback(s, p, q);
        }
        LinkedList<Token> exprNode;
        {
            exprNode = new LinkedList<>();
            Token last = null;
            // Pops until an opener. addFirst undoes the reversal, so for "(1+2)" the popped 2, +,
            // 1 become the list 1, +, 2. The opener itself is removed and dropped.
            while ((last = q.pollFirst()) != null
                    && last.getType() != yp.METHOD
                    && last.getType() != kt.LEFT_PAREN) {
                exprNode.addFirst(last);
            }

            // The stack ran empty with no opener, so the ')' is unmatched; the stack has already
            // been drained by the loop.
            if (last == null) {
                throw new IllegalArgumentException(s.substring(0, p));
            }

            if (last.getType() == yp.METHOD) {
                FunctionToken function = (FunctionToken) last;
                LinkedList<Token> args = new LinkedList<>();
                LinkedList<Token> arg = new LinkedList<>();
                // Splits at COMMA markers and builds each argument separately, so "f(1+2,3)" gets
                // two argument tokens; an empty tail, as in "f()", adds nothing.
                for (final Token tt : exprNode) {
                    if (tt.getType() == kt.COMMA) {
                        args.add(ExpressionBuilder.build(arg, s, p));
                        arg.clear();
                    } else {
                        arg.addLast(tt);
                    }
                }
                if (!arg.isEmpty()) {
                    args.add(ExpressionBuilder.build(arg, s, p));
                }
                Token[] r = args.toArray(new Token[args.size()]);
                function.args = r;
                // Steps past the ')' and pushes the function back onto the stack as a single
                // operand.
                p++;
                q.push(function);
                return p;
            }
        }
        // Plain group: the inner tokens become one node that takes the place of the parentheses.
        final Token node = ExpressionBuilder.build(exprNode, s, p);
        q.push(node);
        p += 1;
        return p;
    }

}
