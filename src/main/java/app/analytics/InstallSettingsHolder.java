package app.analytics;

import android.content.Context;

public final class InstallSettingsHolder {
    public static boolean enabled;

    public static final NetworkModule installSettingsProvider = new NetworkModule() {

        @Override
        public final Object call(Object[] args) {
            // args[0] must be a Context; it opens the "ug_install_settings_pref" preferences.
            return SharedPrefStore.getSharedPreferences((Context) args[0], "ug_install_settings_pref");
        }
    };
}
