// Stand-in for the ad SDK's bundled crash-SDK copy: process name, device details and memory state
// for a Java crash report.
package o00oOoo;

import android.app.ActivityManager;

import com.bytedance.apm.common.utility.ProcessNameUtils;
import com.ralnevan.insight.entity.Header;

import org.json.JSONException;
import org.json.JSONObject;

public final class o0O0O00_2 {

    public static String OooO0Oo() {
        return ProcessNameUtils.getProcessName();
    }

    public static void OooO0O0(JSONObject json) {
        Header.addRuntimeHeader(json);
    }

    /** The system's memory state. */
    public static void OooO0o(JSONObject json, ActivityManager manager) throws JSONException {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        json.put("memory_info", new JSONObject().put("avail_mem", info.availMem).put("total_mem", info.totalMem)
                .put("threshold", info.threshold).put("low_memory", info.lowMemory));
    }

    /** The app's Java heap. */
    public static void OooO0OO(JSONObject json, ActivityManager manager) throws JSONException {
        Runtime runtime = Runtime.getRuntime();
        json.put("app_memory", new JSONObject().put("max", runtime.maxMemory()).put("total", runtime.totalMemory())
                .put("free", runtime.freeMemory()));
    }
}
