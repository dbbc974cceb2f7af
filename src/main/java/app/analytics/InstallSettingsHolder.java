/*
 * Holds a global enabled flag and a lazily computed handle to the "ug_install_settings_pref"
 * shared preferences.
 */
package app.analytics;

import android.content.Context;

import identifier.LazyValue;

public final class InstallSettingsHolder {
    public static boolean enabled;

    public static final LazyValue installSettingsProvider = new LazyValue(0) {

        @Override
        public final Object compute(Object... args) {
            // Expects a Context as the first argument; any other first argument fails the cast.
            return SharedPrefStore.getSharedPreferences((Context) args[0], "ug_install_settings_pref");
        }
    };
}
