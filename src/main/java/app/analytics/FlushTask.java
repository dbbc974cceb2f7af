/*
 * Runnable that flushes one AppLogImpl session. onActivityStopped queues it on
 * ThreadPoolHolder.executor for each engine when the app leaves the foreground, and it flushes
 * only if the session's config allows sending in the background.
 */
package app.analytics;

import android.content.SharedPreferences;

public final class FlushTask implements Runnable {
    public final AppLogImpl session;

    public FlushTask(AppLogImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        AppContext config;
        AppLogImpl appLog = session;

        // With no engine, config stays null and the task does nothing.
        if (appLog.checkEngineMissing("getConfig")) {
            config = null;
        } else {
            config = appLog.engine.appContext;
        }
        if (config != null) {

            // Flush is skipped when skipPrefCheck is true, or when the "enter_background_not_send"
            // preference is true. It runs only when both are false; a missing preference counts as
            // false.
            boolean disableSkipPrefCheck = false;
            if (!config.skipPrefCheck) {
                SharedPreferences preferences = config.preferences;
                if (preferences.getBoolean("enter_background_not_send", false)) {
                    disableSkipPrefCheck = true;
                }
            } else {
                disableSkipPrefCheck = true;
            }
            if (!disableSkipPrefCheck) {
                session.flush();
            }
        }

    }
}
