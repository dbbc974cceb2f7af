// Stand-in for the crash SDK's state of the running process (an obfuscated name, not the app's Koin
// definitions): the session and the process that the custom data belongs to.
package model;

import com.bytedance.apm.common.utility.ProcessNameUtils;
import com.ralnevan.insight.InsightConfig;

public final class ProcessState {
    public final String sessionId = InsightConfig.getSessionId();
    public final String processName = ProcessNameUtils.getProcessName();

    public static ProcessState current() {
        return new ProcessState();
    }
}
