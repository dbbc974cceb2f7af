/*
 * Returns the IMEI of slot 1, and joins segments into a relative path whose empty first part adds
 * nothing, so it starts at the first segment.
 */
package util.system;

import android.telephony.TelephonyManager;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class TelephonyPathUtils {

    public static String getSecondImei(TelephonyManager telephonyManager) {
        return telephonyManager.getImei(1);
    }

    public static Path buildRelativePath(String[] segments) {
        return Paths.get("", segments);
    }
}
