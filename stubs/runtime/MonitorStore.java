// Stand-in for the crash SDK's runtime store: files under the crash root where the runtime keeps
// the device id it has seen and the host's custom data with the state of the process, for the
// reports of a later start.
package runtime;

import com.ralnevan.insight.InsightConfig;

import java.io.File;
import java.util.Map;

import app.crash.io.CacheDirResolver;
import app.crash.io.CrashFiles;
import model.ProcessState;

import org.json.JSONException;
import org.json.JSONObject;

public final class MonitorStore {
    private static MonitorStore instance;
    public final File deviceIdStore;
    public final File customDataStore;

    private MonitorStore(File dir) {
        deviceIdStore = new File(dir, "did");
        customDataStore = new File(dir, "custom_data");
    }

    public static synchronized MonitorStore getInstance() {
        if (instance == null) {
            instance = new MonitorStore(new File(CacheDirResolver.resolveDir(InsightConfig.context), "apminsight/runtime"));
        }
        return instance;
    }

    /** Null data keeps only the process state. */
    public void updateCustomData(Map<String, Object> data, ProcessState state) throws JSONException {
        JSONObject json = new JSONObject().put("session_id", state.sessionId).put("process_name", state.processName);
        if (data != null) {
            json.put("custom", new JSONObject(data));
        }
        CrashFiles.writeJsonObject(customDataStore, json);
    }
}
