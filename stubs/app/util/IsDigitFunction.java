// Stand-in for the template engine's (ugeno) "isDigit" function: whether its one argument is written
// in digits only.
package app.util;

import android.text.TextUtils;

import org.json.JSONObject;

import app.expr.parse.TokenParser;
import shape.attrs.ValueResolver;

public final class IsDigitFunction implements ValueResolver {
    /** The kind says which of the engine's functions this is; 0, isDigit, is the only one asked for. */
    public IsDigitFunction(int kind) {
    }

    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null || args.length != 1 || args[0] == null) {
            return false;
        }
        String text = String.valueOf(args[0]);
        for (int i = 0; i < text.length(); i++) {
            if (!TokenParser.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return !TextUtils.isEmpty(text);
    }
}
