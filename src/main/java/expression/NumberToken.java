/*
 * A numeric literal of the expression language. The constructor parses the text once into a
 * Number, and evaluate hands back that same object whatever data map it is given.
 */
package expression;

import com.bytedance.adsdk.yp.yp.kt.md;

import java.util.Map;

import app.expr.token.Token;

import types.ValueType;

import org.json.JSONObject;

/***
 * 数字字面量
 */
public final class NumberToken implements Token {

    public final String text;

    public final Number value;

    /**
     * Text with a '.' becomes a Double; whole numbers an Integer, or a Long when they do not fit.
     */
    public NumberToken(String text) {
        this.text = text;
        if (text.indexOf('.') >= 0) {
            value = Double.valueOf(text);
        } else {
            long number = Long.parseLong(text);
            // The int cast round-trips only for values in int range, so "42" gives Integer 42
            // while "3000000000" keeps a Long; text that is not a whole number makes parseLong
            // throw.
            value = number == (int) number ? (Number) (int) number : (Number) number;
        }
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        return value;
    }

    @Override
    public String toString() {
        return getText();
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public ValueType getType() {
        return md.NUMBER;
    }

}
