/*
 * One class serves both multiplication and less-than, selected by an int mode fixed at
 * construction: mode 0 multiplies and any other mode compares through NumberOrdering.lessThan.
 * Either way, the left and right nodes inherited from BaseExpression are evaluated in order, and a
 * null from either yields null. Multiplication widens like the addition node, choosing int, long,
 * float or double from the operand kinds.
 */
package expression;

import app.vip.VipServiceHelper;

import app.upload.NumberOrdering;

import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.Map;

/***
 * 对乘法|小于运算的封装
 */
public final class ArithmeticExpression extends BaseExpression {
    /**
     * Decides both the constant handed to the base class and the branch evaluate takes; it cannot
     * change after construction.
     */
    public final int mode;

    public ArithmeticExpression(int mode) {
        // Mode 1 is stored with v.LT and every other mode with v.MULTI, which supplies the middle
        // part of getText.
        super((mode != 1) ? v.MULTI : v.LT);
        this.mode = mode;
    }

    @Override
    public Object evaluate(Map leftTag) {
        switch (mode) {
            default:
                // A null left stops here without evaluating the right node.
                Object leftVal = left.evaluate(leftTag);
                if (leftVal == null)
                    return null;
                Object rightVal = right.evaluate(leftTag);
                if (rightVal == null)
                    return null;
                // The right value is cast to Number, so a non-numeric right side throws
                // ClassCastException; the left value is passed as a plain Object.
                return NumberOrdering.lessThan(leftVal, (Number) rightVal);
            case 0:
                Object lVal = left.evaluate(leftTag);
                if (lVal == null)
                    return null;
                Object rVal = right.evaluate(leftTag);
                if (rVal == null)
                    return null;

                Number resultVal = null;

                // Multiplication needs Number operands on both sides; a String or Boolean fails
                // these casts.
                Number leftNumVal = (Number) lVal;

                Number rightNumVal = (Number) rVal;

                // Byte, Short and Integer multiply as int: Integer 3 * Double 1.5 gives Double
                // 4.5, and Integer 3 * Long 4 gives Long 12.
                if (leftNumVal instanceof Integer || leftNumVal instanceof Short || leftNumVal instanceof Byte) {
                    int v1 = leftNumVal.intValue();

                    if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                        // int * int overflows silently, so 65536 * 65536 gives 0 instead of
                        // promoting to long.
                        resultVal = v1 * rightNumVal.intValue();
                    } else if (rightNumVal instanceof Long) {
                        resultVal = v1 * rightNumVal.longValue();
                    } else if (rightNumVal instanceof Float) {
                        resultVal = v1 * rightNumVal.floatValue();
                    } else if (rightNumVal instanceof Double) {
                        resultVal = v1 * rightNumVal.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                    }
                } else if (leftNumVal instanceof Long) {
                    long v1 = leftNumVal.longValue();

                    if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                        resultVal = v1 * rightNumVal.intValue();
                    } else if (rightNumVal instanceof Long) {
                        resultVal = v1 * rightNumVal.longValue();
                    } else if (rightNumVal instanceof Float) {
                        resultVal = v1 * rightNumVal.floatValue();
                    } else if (rightNumVal instanceof Double) {
                        resultVal = v1 * rightNumVal.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                    }
                } else if (leftNumVal instanceof Float) {
                    float v1 = leftNumVal.floatValue();

                    if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                        resultVal = v1 * rightNumVal.intValue();
                    } else if (rightNumVal instanceof Long) {
                        resultVal = v1 * rightNumVal.longValue();
                    } else if (rightNumVal instanceof Float) {
                        resultVal = v1 * rightNumVal.floatValue();
                    } else if (rightNumVal instanceof Double) {
                        resultVal = v1 * rightNumVal.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                    }
                } else if (leftNumVal instanceof Double) {
                    double v1 = leftNumVal.doubleValue();

                    if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                        resultVal = v1 * rightNumVal.intValue();
                    } else if (rightNumVal instanceof Long) {
                        resultVal = v1 * rightNumVal.longValue();
                    } else if (rightNumVal instanceof Float) {
                        resultVal = v1 * rightNumVal.floatValue();
                    } else if (rightNumVal instanceof Double) {
                        resultVal = v1 * rightNumVal.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                    }
                } else {
                    // Any Number kind outside the four handled widths, on either side, ends in
                    // UnsupportedOperationException.
                    throw new UnsupportedOperationException(VipServiceHelper.classNameWith(leftNumVal, "This type of addition operation is not supported"));
                }
                return resultVal;
        }
    }

}
