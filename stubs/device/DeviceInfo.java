// Stand-in for the crash SDK's device-id holder: the id stored once known, else the host's.
package device;

import com.ralnevan.insight.InsightConfig;

public final class DeviceInfo {
    public static volatile String did;

    public static String getDeviceId() {
        if (did != null) {
            return did;
        }
        return InsightConfig.commonParams == null ? null : InsightConfig.commonParams.getDeviceId();
    }
}
