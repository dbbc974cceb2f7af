// Stand-in for the crash SDK's launch device id: the first device id seen in this process.
package device;

import android.content.Context;

public final class LaunchDid {
    private static String launchDid;

    public static synchronized String getLaunchDid(Context context) {
        if (launchDid == null) {
            launchDid = DeviceInfo.getDeviceId();
        }
        return launchDid;
    }
}
