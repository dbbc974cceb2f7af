// Stand-in for the crash SDK's internal-error reporter (also called as util.IsDigitFunction.logError):
// an exception caught inside the SDK is logged under its tag.
package app.monitor;

import android.util.Log;

public final class ErrorReporter {

    public static void catchException(String tag, Throwable e) {
        Log.w(tag, e);
    }

    public static void logError(String tag, Throwable e) {
        catchException(tag, e);
    }
}
