/*
 * Inequality node that mirrors the equality node case for case, with each result negated. Two
 * nulls give false and exactly one null gives true. Numbers use the negation of
 * NumberOrdering.numbersEqual, and other values negate the left value's equals.
 */
package expression;

import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.Map;

import app.upload.NumberOrdering;

import org.json.JSONObject;

/***
 * 不等于操作
 */
public final class NotEqualExpression extends BaseExpression {

    public NotEqualExpression() {
        super(v.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        final Object leftVal = left.evaluate(values);
        final Object rightVal = right.evaluate(values);

        if (leftVal == null && rightVal == null) {
            return false;
        }

        if (leftVal == null && rightVal != null) {
            return true;
        }

        if (leftVal != null && rightVal == null) {
            return true;
        }

        // Integer 1 against Long 1 is therefore decided by numbersEqual rather than by boxed
        // equals.
        if (leftVal instanceof Number && rightVal instanceof Number) {
            return !NumberOrdering.numbersEqual((Number) leftVal, (Number) rightVal);
        }

        return !leftVal.equals(rightVal);
    }

}
