package util;

import android.util.Log;

/**
 * Log of the APM's device register; quiet unless debug is on, errors always.
 */
public final class Logger {
    public static boolean debug;

    public static void log(String message, Throwable throwable) {
        if (debug) {
            Log.i("ApmAppLog", message, throwable);
        }
    }

    public static void d(String message, Throwable throwable) {
        if (debug) {
            Log.d("ApmAppLog", message, throwable);
        }
    }

    public static void logError(Throwable throwable) {
        // Not gated on debug: errors log with an empty message and the stack.
        Log.e("ApmAppLog", "", throwable);
    }
}
