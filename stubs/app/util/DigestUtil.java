// Stand-in for the template engine's (ugeno) "find" function: the first object of a JSON array
// whose key holds the given value (compared as text), else null.
package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

import shape.attrs.ValueResolver;

public final class DigestUtil implements ValueResolver {
    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null || args.length != 3 || !(args[0] instanceof JSONArray)) {
            return null;
        }
        JSONArray array = (JSONArray) args[0];
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null && String.valueOf(args[2]).equals(item.optString(String.valueOf(args[1]), null))) {
                return item;
            }
        }
        return null;
    }
}
