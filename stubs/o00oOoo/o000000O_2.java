// Stand-in for the ad SDK's bundled crash-SDK copy: the hook run before a crash report is written,
// which notes the crash in the debug log.
package o00oOoo;

import android.content.Context;

import app.animation.parser.ALogUploader;

public final class o000000O_2 {

    public static void OooO0O0(Context context, String crashType, String threadName) {
        ALogUploader.logInfo("write " + crashType + " crash on " + threadName);
    }
}
