/*
 * Reads device identifiers for the app. A lazily created singleton carries a mutable OAID string,
 * getGuidFile locates a hidden GUID file on shared external storage, and getImeiOrMeid reads the
 * telephony identifier. The two static helpers do not touch the singleton, and each returns null
 * or an empty string when the platform version, a permission or the storage state rules a value
 * out.
 */
package app.device.id;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;

public final class DeviceIds {
    /**
     * Holder idiom: INSTANCE is built only when InstanceHolder is first accessed, and class
     * initialization guarantees that happens once even with several threads.
     */
    public static final class InstanceHolder {
        public static final DeviceIds INSTANCE = new DeviceIds();
    }

    /**
     * Plain public field with no synchronization; callers set and read it directly.
     */
    public String oaid;

    // The GUID file is only used below Android 11 and with the storage permission granted
    public static File getGuidFile(Application application) {
        final boolean permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permission = false;
        } else {
            permission = application.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED;
        }
        if (permission) {
            // A path is returned only while storage is mounted; the file itself is neither checked
            // nor created, so callers must handle its absence.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return new File(
                        Environment.getExternalStorageDirectory(),
                        "Android/.GUID_uuid"
                );
            }
        }
        return null;
    }

    /** Returns the IMEI, or the MEID when no IMEI is set; empty on Android 10+, without permission or on failure. */
    public static String getImeiOrMeid(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (context == null) {
            return "";
        }
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            // A SecurityException or other failure from the telephony calls falls through to the
            // catch blocks and yields an empty string.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = telephonyManager.getImei();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = telephonyManager.getMeid();
            }
            return deviceId;
        } catch (Exception e) {
            return "";
        } catch (Error e) {
            return "";
        }
    }
}
