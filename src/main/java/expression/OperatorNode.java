/*
 * Leaf token wrapping a v operator. Its text comes from operator.dk(), its type is the operator
 * object itself, and evaluate always throws UnsupportedOperationException, so it serves only where
 * text or type is read.
 */
package expression;

import com.bytedance.adsdk.yp.yp.kt.v;

import app.expr.token.Token;

import java.util.Map;

import types.ValueType;

import org.json.JSONObject;

/**
 * 运算符节点
 */
public final class OperatorNode implements Token {

    public final v operator;

    public OperatorNode(v operator) {
        this.operator = operator;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return getText();
    }

    @Override
    public String getText() {
        return operator.dk();
    }

    @Override
    public ValueType getType() {
        return operator;
    }

}
