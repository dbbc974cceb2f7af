/*
 * Adds the A/B test version to a JSON header. The value in config.abVersion is used first, falling
 * back to "ab_version" in config.headerPrefs, and the result goes through
 * HeaderManager.putIfNotEmpty. It always returns true.
 */
package app.collect;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The A/B test version the server last gave, if any.
 */
public final class AbHeaderItem extends HeaderProvider {
    public final Context context;
    public final HeaderConfig config;

    public AbHeaderItem(Context context, HeaderConfig config) {
        super(true, true);
        this.context = context;
        this.config = config;
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {
        String version = config.abVersion != null ? config.abVersion : config.headerPrefs.getString("ab_version", null);
        HeaderManager.putIfNotEmpty("ab_version", version, header);
        return true;
    }
}
