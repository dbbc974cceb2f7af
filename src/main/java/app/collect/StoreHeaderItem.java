package app.collect;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ids the register keeps once the server gave them; the configured device id stands in until
 * then. Optional: the header is ready without them.
 */
public final class StoreHeaderItem extends HeaderProvider {
    public final Context context;
    public final HeaderConfig config;

    public StoreHeaderItem(Context context, HeaderConfig config) {
        super(true, true);
        this.context = context;
        this.config = config;
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {
        SharedPreferences prefs = config.configPrefs;
        // A kept device_id wins; config.deviceId fills in only while none is kept.
        HeaderManager.putIfNotEmpty("device_id", prefs.getString("device_id", config.deviceId), header);
        HeaderManager.putIfNotEmpty("install_id", prefs.getString("install_id", null), header);
        HeaderManager.putIfNotEmpty("bd_did", prefs.getString("bd_did", null), header);
        HeaderManager.putIfNotEmpty("ssid", prefs.getString("ssid", null), header);
        // False only when there is neither device_id nor bd_did; install_id or ssid alone do not
        // count.
        return header.has("device_id") || header.has("bd_did");
    }
}
