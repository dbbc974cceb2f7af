/*
 * Runnable that records in the install settings preferences that installation has started, by
 * setting the _install_started_v2 flag to true.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class InstallMarkTask implements Runnable {

    public final Context context;

    public InstallMarkTask(Application application) {
        super();
        this.context = application;
    }

    @Override
    public final void run() {
        // The provider's result is cast, so it must return SharedPreferences; apply writes the
        // flag asynchronously.
        SharedPreferences sharedPreferences = (SharedPreferences) InstallSettingsHolder.installSettingsProvider.get(this.context);
        sharedPreferences.edit().putBoolean("_install_started_v2", true).apply();
    }
}
