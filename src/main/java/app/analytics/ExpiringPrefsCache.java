/*
 * Caches strings or JSON models in SharedPreferences, each wrapped in a JSON object whose
 * expire_ts field holds an absolute deadline in epoch milliseconds, where -1 means the entry never
 * expires. Writes compute the deadline from a time-to-live and store the JSON text with apply().
 * Reads return the "data" field while the deadline is in the future and remove stale entries as
 * they find them. When no preferences were obtained, reads return null and writes are dropped.
 */
package app.analytics;

import android.app.Application;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExpiringPrefsCache {
    public final SharedPreferences preferences;

    public ExpiringPrefsCache(@NotNull final Application application, @NotNull final String name) {
        this.preferences = SharedPrefStore.getSharedPreferences(application, name);
    }

    @Nullable
    public String getCached(@NotNull final String key) {
        final SharedPreferences preferences = this.preferences;
        if (preferences == null) return null;
        try {
            final String jsonString = preferences.getString(key, null);
            if (jsonString != null) {
                final JSONObject jsonObject = new JSONObject(jsonString);
                // optLong gives 0 when expire_ts is missing or not numeric, so such entries count
                // as expired and are removed.
                final long expireTs = jsonObject.optLong("expire_ts");
                // -1 marks an entry that never expires
                final boolean unexpired = expireTs == -1
                        || (expireTs > 0 && System.currentTimeMillis() < expireTs);
                // Example: a 60000 ms TTL written at time 1000 stores 61000, so a read at 60999
                // returns the data and a read at 61000 removes the entry.
                if (unexpired) {
                    // optString yields an empty string when "data" is absent.
                    return jsonObject.optString("data");
                } else {
                    final SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        final SharedPreferences.Editor removed = editor.remove(key);
                        if (removed != null) {
                            removed.apply();
                        }
                    }
                }

            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public void putCached(@NotNull final String key,
                          @Nullable final String value,
                          final long applyTtlMs) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("data", value);
        // A TTL of 0 sets the deadline to now, and the strict less-than on read treats that entry
        // as already expired. Negative TTLs other than -1 behave the same way. A TTL large enough
        // to overflow the sum also gives a negative deadline, which reads as expired.
        jsonObject.put("expire_ts", applyTtlMs == -1 ? -1 : System.currentTimeMillis() + applyTtlMs);
        final SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                final SharedPreferences.Editor stringApplied = editor.putString(
                        key, jsonObject.toString());
                if (stringApplied != null) {
                    stringApplied.apply();
                }
            }
        }
    }

    /**
     * getCached returns only the "data" field of the model's JSON, or an empty string if the model
     * has none.
     */
    public void putCachedEntry(@NotNull final String key,
                          @NotNull final JsonModel value,
                          final long applyTtlMs) throws JSONException {
        final JSONObject jsonObject = value.toJson();
        jsonObject.put("expire_ts", applyTtlMs == -1 ? -1 : System.currentTimeMillis() + applyTtlMs);
        final SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                final SharedPreferences.Editor stringApplied = editor.putString(
                        key, jsonObject.toString());
                if (stringApplied != null) {
                    stringApplied.apply();
                }
            }
        }
    }

}
