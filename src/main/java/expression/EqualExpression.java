/*
 * Equality node that always evaluates both sides. Two nulls are equal and a single null is
 * unequal; two Numbers go to NumberOrdering.numbersEqual, and anything else uses the left value's
 * equals.
 */
package expression;

import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.Map;

import app.upload.NumberOrdering;

import org.json.JSONObject;

/***
 * 等于操作
 */
public final class EqualExpression extends BaseExpression {

    public EqualExpression() {
        super(v.EQ);
    }


    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        final Object leftVal = left.evaluate(values);
        final Object rightVal = right.evaluate(values);

        if (leftVal == null && rightVal == null) {
            return true;
        }

        if (leftVal == null && rightVal != null) {
            return false;
        }

        if (leftVal != null && rightVal == null) {
            return false;
        }

        // Numbers are routed here because boxed equals fails across types: Integer 1 equals Long 1
        // is false.
        if (leftVal instanceof Number && rightVal instanceof Number) {
            return NumberOrdering.numbersEqual((Number) leftVal, (Number) rightVal);
        }

        return leftVal.equals(rightVal);
    }

}
