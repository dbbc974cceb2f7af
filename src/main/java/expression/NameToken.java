package expression;

import com.bytedance.adsdk.yp.yp.kt.dk;
import com.bytedance.adsdk.yp.yp.kt.md;

import java.util.Map;

import app.expr.token.Token;

import types.ValueType;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 变量或关键字
 */
public final class NameToken implements Token {

    public final String field;

    /**
     * 1 when field is a keyword (true, false, null), 0 for a path into the data.
     */
    public final int isKeyword;

    public NameToken(String field, int isKeyword) {
        this.field = field;
        this.isKeyword = isKeyword;
    }

    /**
     * A path such as user.name or items[1].title is read from the default_key object; a missing
     * step gives null. The JSON value comes back as it is (Integer, Long, Double, String, Boolean,
     * JSONObject or JSONArray).
     */
    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // A missing default_key entry makes every path evaluate to null.
        Object value = isKeyword == 1 ? dk.dk(field) : values.get("default_key");
        if (isKeyword != 1) {
            // Example: items[1].title splits into items[1] and title. items[1] reads key items and
            // then index 1, and a[0][2] reads two indexes in turn.
            for (String part : field.split("\\.")) {
                int bracket = part.indexOf('[');
                String name = bracket < 0 ? part : part.substring(0, bracket);
                value = value instanceof JSONObject ? ((JSONObject) value).opt(name) : null;
                while (bracket >= 0) {
                    int end = part.indexOf(']', bracket);
                    // The index must be a decimal int between brackets, or parsing throws.
                    int index = Integer.parseInt(part.substring(bracket + 1, end));
                    value = value instanceof JSONArray ? ((JSONArray) value).opt(index) : null;
                    bracket = part.indexOf('[', end);
                }
            }
        }
        // JSON null is returned as null, the same as a missing step.
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public String toString() {
        return getText();
    }

    @Override
    public String getText() {
        return field;
    }

    @Override
    public ValueType getType() {
        return md.VARIABLE;
    }

}
