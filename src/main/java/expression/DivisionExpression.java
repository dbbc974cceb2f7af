/*
 * One class serves both division and logical or, chosen by an int mode fixed at construction: mode
 * 0 divides and any other mode ors the truthiness of the two nodes. Division evaluates left then
 * right and returns null when either is null. It widens operands to int, long, float or double
 * like the other arithmetic nodes and returns the quotient straight from the matching branch. The
 * or branch never returns null.
 */
package expression;

import app.vip.VipServiceHelper;

import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.Map;

import expression.builder.ExpressionBuilder;

/***
 * 对除法|或运算的封装
 */
public final class DivisionExpression extends BaseExpression {
    /**
     * Picks both the base-class constant and the branch of evaluate; being final, it is set once.
     */
    public final int mode;

    public DivisionExpression(int mode) {
        // Mode 1 is stored with v.DOUBLE_BAR and every other mode with v.DIVISION, which supplies
        // the middle part of getText.
        super((mode != 1) ? v.DIVISION : v.DOUBLE_BAR);
        this.mode = mode;
    }


    @Override
    public Object evaluate(Map leftTag) {
        switch (mode) {
            default:
                // Java's || skips the right node once the left is truthy per
                // ExpressionBuilder.isTruthy, so the right subtree may never be evaluated.
                return (ExpressionBuilder.isTruthy(left.evaluate(leftTag)) || ExpressionBuilder.isTruthy(right.evaluate(leftTag)));
            case 0:
                Object lVal = left.evaluate(leftTag);
                if (lVal == null)
                    return null;
                Object rVal = right.evaluate(leftTag);
                if (rVal == null)
                    return null;

                // Division needs Number operands; any other value fails the cast with
                // ClassCastException.
                Number leftNumVal = (Number) lVal;

                Number rightNumVal = (Number) rVal;

                // Integer-family operands use int division, which truncates toward zero: 7 / 2
                // gives 3 and -7 / 2 gives -3, while 7 / 2.0 gives 3.5.
                if (leftNumVal instanceof Integer || leftNumVal instanceof Short || leftNumVal instanceof Byte) {
                    int v1 = leftNumVal.intValue();

                    if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                        // Dividing an int or long by an integral zero throws ArithmeticException,
                        // whereas float or double division by zero gives Infinity or NaN.
                        return v1 / rightNumVal.intValue();
                    } else if (rightNumVal instanceof Long) {
                        return v1 / rightNumVal.longValue();
                    } else if (rightNumVal instanceof Float) {
                        return v1 / rightNumVal.floatValue();
                    } else if (rightNumVal instanceof Double) {
                        return v1 / rightNumVal.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                    }
                } else if (leftNumVal instanceof Long) {
                    long v1 = leftNumVal.longValue();

                    if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                        // A long divided by an int-family value keeps long precision, so
                        // 10000000000L / 3 gives 3333333333.
                        return v1 / rightNumVal.intValue();
                    } else if (rightNumVal instanceof Long) {
                        return v1 / rightNumVal.longValue();
                    } else if (rightNumVal instanceof Float) {
                        return v1 / rightNumVal.floatValue();
                    } else if (rightNumVal instanceof Double) {
                        return v1 / rightNumVal.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                    }
                } else if (leftNumVal instanceof Float) {
                    float v1 = leftNumVal.floatValue();

                    if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                        return v1 / rightNumVal.intValue();
                    } else if (rightNumVal instanceof Long) {
                        return v1 / rightNumVal.longValue();
                    } else if (rightNumVal instanceof Float) {
                        return v1 / rightNumVal.floatValue();
                    } else if (rightNumVal instanceof Double) {
                        return v1 / rightNumVal.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                    }
                } else if (leftNumVal instanceof Double) {
                    double v1 = leftNumVal.doubleValue();

                    if (rightNumVal instanceof Integer || rightNumVal instanceof Short || rightNumVal instanceof Byte) {
                        return v1 / rightNumVal.intValue();
                    } else if (rightNumVal instanceof Long) {
                        return v1 / rightNumVal.longValue();
                    } else if (rightNumVal instanceof Float) {
                        return v1 / rightNumVal.floatValue();
                    } else if (rightNumVal instanceof Double) {
                        return v1 / rightNumVal.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(VipServiceHelper.classNameWith(rightNumVal, "This type of addition operation is not supported"));
                    }
                } else {
                    throw new UnsupportedOperationException(VipServiceHelper.classNameWith(leftNumVal, "This type of addition operation is not supported"));
                }
        }
    }

    @Override
    public String toString() {
        // Both cases return getText, so the text is the same for either mode.
        switch (mode) {
            default:
                return getText();
            case 1:
                return getText();
        }
    }

}
