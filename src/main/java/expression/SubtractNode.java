package expression;

import app.upload.NumberOrdering;

import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.Map;

import org.json.JSONObject;

/***
 * 减法操作
 */
public final class SubtractNode extends BaseExpression {

    public SubtractNode() {
        super(v.MINUS);
    }

    /**
     * Null on either side yields null; otherwise both must be Numbers, and the result takes the
     * wider type as in Java promotion.
     */
    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        final Object leftVal = left.evaluate(values);
        if (leftVal == null)
            return null;
        final Object rightVal = right.evaluate(values);
        if (rightVal == null)
            return null;
        Number l = (Number) leftVal;
        Number r = (Number) rightVal;
        switch (NumberOrdering.promote(l, r)) {
            case 'D':
                // Example: 5 - 1.5 promotes to 'D' and gives 3.5.
                return l.doubleValue() - r.doubleValue();
            case 'F':
                return l.floatValue() - r.floatValue();
            case 'J':
                return l.longValue() - r.longValue();
            default:
                // An int result wraps on overflow: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
                return l.intValue() - r.intValue();
        }
    }

}
