/*
 * Evaluates left >= right in the expression tree. The left side is evaluated first, and a null
 * returns null without evaluating the right. NumberOrdering then compares the two values.
 */
package expression;

import app.upload.NumberOrdering;

import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.Map;

import org.json.JSONObject;

/***
 * 大于等于操作
 */
public final class GreaterEqualNode extends BaseExpression {
    public GreaterEqualNode() {
        super(v.GT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // As for the other comparisons, null on either side yields null.
        final Object leftVal = left.evaluate(values);
        if (leftVal == null)
            return null;
        final Object rightVal = right.evaluate(values);
        if (rightVal == null)
            return null;
        // The right value is cast to Number before the comparison, while the left goes through as
        // a plain Object.
        return NumberOrdering.isGreaterOrEqual(leftVal, (Number) rightVal);
    }

}
