package identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The last queried OAID, kept as IdInfo's JSON under the key "oaid".
 */
public final class IdStorage {

    public final SharedPreferences preferences;

    public IdStorage(Context context) {
        // With MODE_PRIVATE, only this app's uid can read the file.
        preferences = context.getSharedPreferences("device_oaid", Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing is stored or the stored text isn't a JSON object.
     */
    public final IdInfo load() {
        String text = preferences.getString("oaid", null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            // A missing flag or version code stays null, not false or 0, while missing numbers
            // read as 0. A value of the wrong type throws and yields null.
            return new IdInfo(json.optString("id", null), json.optString("req_id", null),
                    json.has("is_track_limited") ? json.getBoolean("is_track_limited") : null,
                    json.optLong("take_ms"), json.optLong("time"), json.optInt("query_times"),
                    json.has("hw_id_version_code") ? json.getLong("hw_id_version_code") : null);
        } catch (Exception e) {
            return null;
        }
    }
}
