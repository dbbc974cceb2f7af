// Stand-in for the crash SDK's file and network helpers (also reached as
// util.AuditTheaterViewModelDefinition and o00oOoo.o00000_2): the crash root under the app's files,
// the upload-record folder, the stored-crash folder and the network check.
package app.crash.io;

import android.content.Context;

import com.bytedance.bdtracker.t4;

import java.io.File;

public final class CacheDirResolver {

    public static File resolveDir(Context context) {
        File dir = context == null ? null : context.getFilesDir();
        return dir != null ? dir : new File("/sdcard/");
    }

    public static File resolve(Context context) {
        return new File(resolveDir(context), "apminsight/upload");
    }

    public static File getCrashDir(Context context) {
        return new File(resolveDir(context), "apminsight/CrashLogNative");
    }

    /** Whether a network is up (the analytics SDK's check). */
    public static boolean isNetworkAvailable(Context context) {
        return t4.OooO0OO(context, null).a();
    }
}
