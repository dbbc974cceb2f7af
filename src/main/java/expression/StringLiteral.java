/*
 * Constant string token: evaluate returns the stored value unchanged whatever map is passed, and
 * the type is always md.STRING. getText hands LayoutHelper.appendTwo a builder holding an opening
 * single quote, along with the value and a closing quote.
 */
package expression;

import app.view.LayoutHelper;

import com.bytedance.adsdk.yp.yp.kt.md;

import java.util.Map;

import app.expr.token.Token;

import types.ValueType;

import org.json.JSONObject;

/***
 * 字符串字面量
 */
public final class StringLiteral implements Token {

    public final String value;

    public StringLiteral(String value) {
        this.value = value;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        return value;
    }

    @Override
    public String toString() {
        return this.getText();
    }

    @Override
    public String getText() {
        return LayoutHelper.appendTwo(new StringBuilder("'"), this.value, "'");
    }

    @Override
    public ValueType getType() {
        return md.STRING;
    }

}
