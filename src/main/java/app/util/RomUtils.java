package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.animation.parser.ALogUploader;

/**
 * Tells vendor ROMs apart by their system properties and build fields.
 */
public final class RomUtils {

    /**
     * A system property, "" when it is unset or can't be read.
     */
    public static String getProperty(String key) {
        return ALogUploader.getSystemProperty(key, "");
    }

    public static boolean isMiui() {
        // Only the property's presence counts; an unset or unreadable property gives "" and so
        // false.
        return !TextUtils.isEmpty(getProperty("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        // Locale.ENGLISH keeps the upper-casing independent of the device language, so "flyme"
        // still matches "FLYME" on a Turkish locale.
        return "MEIZU".equalsIgnoreCase(Build.MANUFACTURER) || "MEIZU".equalsIgnoreCase(Build.BRAND)
                || (Build.DISPLAY != null && Build.DISPLAY.toUpperCase(Locale.ENGLISH).contains("FLYME"));
    }

    /**
     * ColorOS, the ROM of OPPO and its sister brands.
     */
    public static boolean isOppo() {
        return !TextUtils.isEmpty(getProperty("ro.build.version.opporom"));
    }

    /**
     * HarmonyOS.
     */
    public static boolean isHuaweiOs() {
        return !TextUtils.isEmpty(getProperty("hw_sc.build.platform.version"));
    }

    /**
     * EMUI's or Magic UI's name and version, such as "EmotionUI_10.0.0"; "" on other ROMs.
     */
    public static String getRomName() {
        return getProperty("ro.build.version.emui");
    }
}
