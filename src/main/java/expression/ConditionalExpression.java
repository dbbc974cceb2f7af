/*
 * Ternary node: the condition is evaluated first, and a null yields null without touching either
 * branch. Otherwise the value is cast to boolean, so a non-Boolean condition throws
 * ClassCastException. Only the chosen branch is evaluated.
 */
package expression;

import com.bytedance.adsdk.yp.yp.kt.md;

import java.util.Map;

import app.expr.token.Token;

import types.ValueType;

import org.json.JSONObject;

/***
 * 三目^_^
 */
public final class ConditionalExpression implements Token {

    public Token condition;

    public Token trueExpression;

    public Token falseExpression;

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        Object conditionResult = condition.evaluate(values);
        if (conditionResult == null)
            return null;
        if ((boolean) conditionResult)
            return trueExpression.evaluate(values);
        else
            return falseExpression.evaluate(values);
    }

    @Override
    public String toString() {
        return this.getText();
    }

    @Override
    public String getText() {
        // The text has no spaces or parentheses, as in a?b:c, so nested conditionals print without
        // grouping.
        return condition.getText() + "?" + trueExpression.getText() + ":" + falseExpression.getText();
    }

    @Override
    public ValueType getType() {
        return md.OPERATOR_RESULT;
    }

}
