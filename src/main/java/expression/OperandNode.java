/*
 * Leaf token holding a kt operand. Its text is operand.dk() and its type is the operand object
 * itself, which the compiler accepts as a ValueType. evaluate always throws
 * UnsupportedOperationException, so this node is usable only for its text and type.
 */
package expression;

import com.bytedance.adsdk.yp.yp.kt.kt;

import java.util.Map;

import app.expr.token.Token;

import types.ValueType;

import org.json.JSONObject;

/***
 * 操作数节点
 */
public final class OperandNode implements Token {

    public final kt operand;

    public OperandNode(kt operand) {
        this.operand = operand;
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
        return operand.dk();
    }

    @Override
    public ValueType getType() {
        return operand;
    }

}
