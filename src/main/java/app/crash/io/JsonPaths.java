/*
 * Reads values from nested JSON by a key path. getNestedObject walks every key except the last
 * through optJSONObject, and the typed getters read the last key from the object it returns,
 * falling back to a default or null when a level is missing. It also checks arrays or logcat data
 * for emptiness and cuts an oversized log array down to its head and tail.
 */
package app.crash.io;

import androidx.annotation.Nullable;

import app.animation.parser.ALogUploader;

import com.ralnevan.insight.InsightConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPaths {

    public static int getIntByPath(int defaultValue, @Nullable JSONObject srcJson, String... paths) {
        JSONObject resultObject = getNestedObject(srcJson, paths);

        if (resultObject != null) {
            // At least one key is needed, since the last key is read here; for example paths a, b,
            // c reads c from srcJson.a.b.
            int result = resultObject.optInt(paths[paths.length - 1], defaultValue);
            ALogUploader.logInfo("normal get jsonInt: " + paths[paths.length - 1] + " : " + result);
            return result;
        } else {
            return defaultValue;
        }
    }

    @Nullable
    public static String getStringByPath(@Nullable JSONObject srcJson, String... paths) {
        JSONObject resultObject = getNestedObject(srcJson, paths);

        if (resultObject != null) {
            // optString gives "" when only the last key is missing; null comes only from a missing
            // parent level or null srcJson.
            final String result = resultObject.optString(paths[paths.length - 1]);
            ALogUploader.logInfo("normal get configArray: " + paths[paths.length - 1] + " : " + result);
            return result;
        } else {
            return null;
        }
    }

    @Nullable
    public static JSONObject getNestedObject(@Nullable JSONObject srcJson, String... paths) {
        if (srcJson == null) {
            new RuntimeException();
            InsightConfig.config.isDebugMode();
            return null;
        }

        JSONObject resultObject = srcJson;
        // With a single key the loop does nothing and srcJson itself is returned.
        for (int i = 0; i < paths.length - 1; i++) {
            resultObject = resultObject.optJSONObject(paths[i]);
            if (resultObject == null) {
                ALogUploader.logInfo("err get json: not found node:" + paths[i]);
                return null;
            }
        }
        return resultObject;
    }

    public static boolean isEmptyArray(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmptyOrNoLogcat(JSONObject dataObject) {
        // A logcat value that is missing or not an array counts as empty.
        return dataObject == null || dataObject.length() == 0 || isEmptyArray(dataObject.optJSONArray("logcat"));
    }

    public static JSONArray trimLogArray(JSONArray logs) {
        JSONArray newLogcat = logs;
        int lenLogcat = logs.length();
        // Arrays over 384 entries keep the first 256 plus the last 128; for example, 1000 entries
        // keep indexes 0-255 and 872-999. Shorter arrays are returned as the same instance.
        if (lenLogcat > 384) {
            newLogcat = new JSONArray();
            for (int i = 0; i < 256; i++) {
                newLogcat.put(logs.opt(i));
            }
            for (int i = 256; i < 384; i++) {
                newLogcat.put(logs.opt(lenLogcat - (384 - i)));
            }
        }
        return newLogcat;
    }
}
