package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values read from the system once and kept for the next launches, in one preferences file.
 */
public final class PrefsHelper {
    /**
     * The field is volatile, so the unlocked read never sees a partly built instance.
     */
    private static volatile PrefsHelper instance;

    public final SharedPreferences preferences;

    private PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("applog_global_cache", Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    // The application context, so the singleton never holds on to an activity.
                    instance = new PrefsHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The preferences that hold the given key.
     */
    public final SharedPreferences getStore(String key) {
        // The key is not read: every key maps to the one file.
        return preferences;
    }

    public final void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
