/*
 * Common parent for two-operand nodes. It keeps a final operator constant and public left and
 * right child tokens that are assigned after construction. getText joins the children's text
 * around operator.dk(), so both children must be set first; getType is fixed to md.OPERATOR_RESULT
 * for every subclass.
 */
package expression;

import com.bytedance.adsdk.yp.yp.kt.md;
import com.bytedance.adsdk.yp.yp.kt.v;

import app.expr.token.Token;

import types.ValueType;

/***
 * 基类
 */
public abstract class BaseExpression implements Token {

    public final v operator;

    public Token left;

    public Token right;

    public BaseExpression(v operator) {
        this.operator = operator;
    }


    @Override
    public final ValueType getType() {
        return md.OPERATOR_RESULT;
    }

    @Override
    public String toString() {
        return this.getText();
    }

    @Override
    public final String getText() {
        return left.getText() + operator.dk() + right.getText();
    }


}
