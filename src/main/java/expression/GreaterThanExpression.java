/*
 * Greater-than node: left then right are evaluated, and a null from either returns null. Otherwise
 * the comparison goes to NumberOrdering.isGreater with the right value cast to Number, so a
 * non-numeric right side throws ClassCastException.
 */
package expression;

import app.upload.NumberOrdering;

import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.Map;

import org.json.JSONObject;

/***
 * 大于操作
 */
public final class GreaterThanExpression extends BaseExpression {
    public GreaterThanExpression() {
        super(v.GT);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        final Object leftVal = left.evaluate(values);
        if (leftVal == null)
            return null;
        final Object rightVal = right.evaluate(values);
        if (rightVal == null)
            return null;
        return NumberOrdering.isGreater(leftVal, (Number) rightVal);
    }

}
