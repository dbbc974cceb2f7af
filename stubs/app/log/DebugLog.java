// Stand-in for the crash SDK's debug log (also called as logging.InsightLog and, in the upload
// tasks, as ALogUploader.logDebugMessage/logDebugEvent): logs only in debug mode.
package app.log;

import android.util.Log;

import com.ralnevan.insight.InsightConfig;

public final class DebugLog {
    private static final String TAG = "apminsight";

    public static void logDebugTrace(String message) {
        if (InsightConfig.config.isDebugMode()) {
            Log.d(TAG, message);
        }
    }

    public static void logError() {
        if (InsightConfig.config.isDebugMode()) {
            Log.w(TAG, new Throwable());
        }
    }
}
