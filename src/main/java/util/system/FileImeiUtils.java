/*
 * Returns the IMEI of slot 0 via TelephonyManager.getImei, and deletes a file path only if it
 * exists, returning normally when it does not.
 */
package util.system;

import android.telephony.TelephonyManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileImeiUtils {

    public static String getPrimaryImei(TelephonyManager telephonyManager) {
        return telephonyManager.getImei(0);
    }

    public static void deleteFileIfExists(Path path) throws IOException {
        Files.deleteIfExists(path);
    }
}
