// Stand-in for the template engine's (ugeno) "exist" function: whether its one argument holds a
// value (not null, not JSON null, not empty text).
package app.animation.value;

import android.text.TextUtils;

import org.json.JSONObject;

import shape.attrs.ValueResolver;

public final class TextBuilder implements ValueResolver {
    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null || args.length != 1 || args[0] == null || JSONObject.NULL.equals(args[0])) {
            return false;
        }
        return !TextUtils.isEmpty(String.valueOf(args[0]));
    }
}
