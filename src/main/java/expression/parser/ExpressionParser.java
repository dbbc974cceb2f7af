/*
 * Tokenizes an expression string with a fixed chain of token parsers, then hands the tokens to
 * ExpressionBuilder to get one tree that can be evaluated against a JSON object. The chain is
 * built once in a static block and shared by every instance. Construction runs the whole parse at
 * once, so an object that was built without an exception has root set.
 */
package expression.parser;

import com.bytedance.adsdk.yp.dk.yp;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;

import expression.builder.ExpressionBuilder;

import app.expr.parse.TokenParser;
import app.expr.parse.OperatorParser;
import app.expr.parse.IdentifierParser;
import app.expr.parse.StringLiteralParser;
import app.expr.parse.NumberParser;
import app.expr.parse.CloseParenParser;
import app.expr.parse.OpenParenParser;
import app.expr.parse.SpaceSkipper;
import app.expr.parse.FunctionNameParser;
import app.expr.parse.CommaParser;

import app.expr.chain.ParseChain;

import app.expr.token.Token;

import org.json.JSONObject;

public final class ExpressionParser {

    /**
     * Head of the parser chain: calling parseFallback on it offers the input to the parsers in
     * array order, each getting the rest of the chain as its fallback.
     */
    public static final ParseChain ROOT_RULE;

    public final String expression;
    public LinkedList<Token> tokens;
    public final ParseChain rule;
    public Token root;

    static {
        TokenParser[] list = new TokenParser[]{
                new SpaceSkipper(),
                new OpenParenParser(),
                new CloseParenParser(),
                new StringLiteralParser(),
                new FunctionNameParser(),
                new CommaParser(),
                new NumberParser(),
                new IdentifierParser(),
                new OperatorParser()
        };

        // End of the chain: returning the index unchanged tells parse() that nothing was consumed.
        ParseChain next = new ParseChain() {
            @Override
            public final int parseFallback(String expression, int index, Deque<Token> tokens) {
                return index;
            }
        };
        // Chain the parsers from last to first so that each one falls back to the next
        for (int i = list.length - 1; 0 <= i; i--) {
            TokenParser parser = list[i];
            // A fresh final local per iteration lets each anonymous link capture its own successor
            // rather than the changing loop variable.
            ParseChain finalNext = next;
            next = new ParseChain() {
                @Override
                public final int parseFallback(String expression, int index, Deque<Token> tokens) {
                    return parser.parse(expression, index, tokens, finalNext);
                }
            };
        }
        ROOT_RULE = next;
    }


    public ExpressionParser(String expression) {
        this.tokens = new LinkedList<>();
        this.rule = ROOT_RULE;
        this.expression = expression;

        // Any failure while tokenizing or building is rethrown as yp, carrying the expression text
        // and the original cause.
        try {
            parse();
        } catch (Exception e) {
            throw new yp(expression, e);
        }
    }

    public static ExpressionParser create(String expression) {
        return new ExpressionParser(expression);
    }

    /**
     * Nodes reach the JSON object under the key default_key. The result is cast unchecked, so a
     * wrong T fails only where the caller uses the value.
     */
    public final <T> T evaluate(JSONObject object) {
        // 以 default_key 包装传入对象，提供一个默认map
        HashMap context = new HashMap();
        context.put("default_key", object);
        return (T) (root.evaluate(context));
    }

    public final void parse() {
        String expression = this.expression;
        int count = expression.length();

        int offset = 0;
        while (offset < count) {
            int start = offset;
            Deque<Token> tokens = this.tokens;
            offset = this.rule.parseFallback(expression, offset, tokens);

            // No advance means no parser recognised the character at offset; without this check
            // the loop would never end.
            if (offset == start) {
                throw new IllegalArgumentException("Unrecognized expression, unrecognized characters encountered during parsing:" + expression.substring(0, offset));
            }
        }

        ArrayList<Token> infixExpression = new ArrayList<>();
        while (true) {
            Token token = tokens.pollFirst();
            if (token == null) {
                break;
            }
            // Inserting at index 0 reverses the deque, so build sees the tokens in the opposite
            // order from the one the deque holds.
            infixExpression.add(0, token);
        }

        root = ExpressionBuilder.build(infixExpression, expression, offset);
        tokens = null;
    }
}
