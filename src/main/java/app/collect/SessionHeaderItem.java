/*
 * Adds the fixed field os = "Android" to the header and always reports success; it reads no state.
 */
package app.collect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The platform the register reports.
 */
public final class SessionHeaderItem extends HeaderProvider {

    public SessionHeaderItem() {
        super(false, false);
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {
        header.put("os", "Android");
        return true;
    }
}
