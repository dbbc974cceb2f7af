// Stand-in for the AppLog SDK's event handler type (not served): one listener for V3 events and for
// request results; StringUtils holds the JSON and id checks the SDK's pieces share.
package app.analytics;

import android.text.TextUtils;

import app.track.EventV3Listener;
import app.track.ResultListener;

import org.json.JSONObject;

public interface JsonEventHandler extends EventV3Listener, ResultListener {

    final class StringUtils {
        /** Copies every key of from into to; a null from copies nothing. */
        public static void merge(JSONObject from, JSONObject to) {
            util.StringUtils.copyJson(to, from);
        }

        public static boolean isJsonObject(String text) {
            return !TextUtils.isEmpty(text) && text.trim().startsWith("{") && text.trim().endsWith("}");
        }

        /** Null and "" count as the same. */
        public static boolean equalsString(String a, String b) {
            return TextUtils.equals(TextUtils.isEmpty(a) ? null : a, TextUtils.isEmpty(b) ? null : b);
        }

        public static boolean isValid(String text) {
            return !TextUtils.isEmpty(text);
        }

        /** A udid counts when it holds something other than zeros and dashes. */
        public static boolean isValidUdid(String udid) {
            return !TextUtils.isEmpty(udid) && !udid.replace("0", "").replace("-", "").isEmpty();
        }
    }
}
