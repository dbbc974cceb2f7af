// Stand-in for the crash SDK's process check: the main process has no ':' in its name.
package app.crash.io;

import android.content.Context;

import com.bytedance.apm.common.utility.ProcessNameUtils;

public final class ProcessInfo {

    public static boolean isMainProcess(Context context) {
        String name = ProcessNameUtils.getProcessName();
        return name == null || !name.contains(":");
    }
}
