/*
 * Evaluates a binary plus node. Both operand nodes are evaluated first, and a null from either
 * makes the whole result null. Two non-String values are added as numbers with Java's usual
 * widening, while a String on either side turns the operation into text concatenation. The numeric
 * path boxes the sum in the wider of the two operand kinds; the text path borrows a per-thread
 * StringBuilder held in a static field.
 */
package expression;

import app.vip.VipServiceHelper;

import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.Map;

import org.json.JSONObject;

/***
 * 加法操作
 */
public final class AddExpression extends BaseExpression {
    /**
     * One builder per thread means concurrent evaluations never share a buffer and each call
     * avoids a fresh allocation, so every user must leave it empty afterwards.
     */
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<StringBuilder>() {
        @Override
        public final StringBuilder initialValue() {
            return new StringBuilder();
        }
    };

    public AddExpression() {
        super(v.PLUS);
    }


    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // The right node is evaluated only once the left is known to be non-null, so a null left
        // skips the right subtree entirely.
        final Object leftVal = left.evaluate(values);
        if (leftVal == null)
            return null;
        final Object rightVal = right.evaluate(values);
        if (rightVal == null)
            return null;

        Number result = null;

        // With no String on either side, both values must be Numbers; anything else, such as a
        // Boolean, fails the cast with ClassCastException.
        if (!(leftVal instanceof String) && !(rightVal instanceof String)) {
            Number leftNumVal = (Number) leftVal;
            Number rightNumVal = (Number) rightVal;

            // Byte, Short and Integer are all treated as int, and the right-hand type then decides
            // the widening: Integer 2 + Long 3 gives Long 5, and Short 2 + Float 0.5 gives Float
            // 2.5.
            if (leftNumVal instanceof Integer || leftNumVal instanceof Short || leftNumVal instanceof Byte) {
                int v1 = leftNumVal.intValue();

                if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                    // int + int wraps on overflow, so Integer.MAX_VALUE + 1 yields
                    // Integer.MIN_VALUE rather than a Long.
                    result = v1 + rightNumVal.intValue();
                } else if (rightNumVal instanceof Long) {
                    result = v1 + rightNumVal.longValue();
                } else if (rightNumVal instanceof Float) {
                    result = v1 + rightNumVal.floatValue();
                } else if (rightNumVal instanceof Double) {
                    result = v1 + rightNumVal.doubleValue();
                } else {
                    throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                }
            } else if (leftNumVal instanceof Long) {
                long v1 = leftNumVal.longValue();

                if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                    result = v1 + rightNumVal.intValue();
                } else if (rightNumVal instanceof Long) {
                    result = v1 + rightNumVal.longValue();
                } else if (rightNumVal instanceof Float) {
                    result = v1 + rightNumVal.floatValue();
                } else if (rightNumVal instanceof Double) {
                    result = v1 + rightNumVal.doubleValue();
                } else {
                    throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                }
            } else if (leftNumVal instanceof Float) {
                float v1 = leftNumVal.floatValue();

                if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                    result = v1 + rightNumVal.intValue();
                } else if (rightNumVal instanceof Long) {
                    result = v1 + rightNumVal.longValue();
                } else if (rightNumVal instanceof Float) {
                    result = v1 + rightNumVal.floatValue();
                } else if (rightNumVal instanceof Double) {
                    result = v1 + rightNumVal.doubleValue();
                } else {
                    throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                }
            } else if (leftNumVal instanceof Double) {
                double v1 = leftNumVal.doubleValue();

                if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                    result = v1 + rightNumVal.intValue();
                } else if (rightNumVal instanceof Long) {
                    result = v1 + rightNumVal.longValue();
                } else if (rightNumVal instanceof Float) {
                    result = v1 + rightNumVal.floatValue();
                } else if (rightNumVal instanceof Double) {
                    result = v1 + rightNumVal.doubleValue();
                } else {
                    throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                }
            } else {
                // Number kinds outside these four widths, such as BigDecimal, end here or in the
                // matching right-hand branches.
                throw new UnsupportedOperationException(VipServiceHelper.classNameWith(leftNumVal, "This type of addition operation is not supported"));
            }

            return result;
        } else {
            // Both operands were evaluated before the builder is fetched, so nested additions have
            // already finished with it. Non-String values append their string form, so "a" + 1
            // gives "a1".
            final StringBuilder sb = builderCache.get();
            sb.append(leftVal);
            sb.append(rightVal);
            String str = sb.toString();
            // Clearing the shared builder keeps the next call on this thread from starting with
            // leftover text.
            sb.setLength(0);
            return str;
        }
    }

}
