package util;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringUtils {
    /**
     * The main process's name once looked up.
     */
    public static String processName;

    /**
     * Puts every key of src into dst; a null src copies nothing.
     */
    public static void copyJson(JSONObject dst, JSONObject src) {
        if (src == null) {
            return;
        }
        try {
            for (Iterator<String> keys = src.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // src's value wins on a shared key. A JSONException stops the copy, and keys
                // already put stay.
                dst.put(key, src.opt(key));
            }
        } catch (JSONException e) {
            Logger.logError(e);
        }
    }

    /**
     * A server-given id (device_id, install_id, bd_did): set and not "0".
     */
    public static boolean isValidId(String id) {
        // Only the exact "0" is rejected, so "00" passes.
        return !TextUtils.isEmpty(id) && !"0".equals(id);
    }

    /**
     * A device-made id (uuid, android id): it has a character other than '0' and '-', and is not
     * "unknown" or "null".
     */
    public static boolean isValid(String id) {
        // For example, "0000-0000" empties and fails while "a0-0" passes; "NULL" fails too.
        return !TextUtils.isEmpty(id) && !id.replace("0", "").replace("-", "").isEmpty()
                && !"unknown".equalsIgnoreCase(id) && !"null".equalsIgnoreCase(id);
    }
}
