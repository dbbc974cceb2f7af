/*
 * Static helpers for reading a color's alpha, building a fixed short vibration, registering an
 * exported receiver and clearing a decode output field.
 */
package util.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.VibrationEffect;

public final class ColorVibrationUtils {

    public static float getAlpha(Color color) {
        // For RGB-model colors the components run red, green, blue, alpha, so index 3 is the
        // alpha.
        return color.getComponent(3);
    }

    public static VibrationEffect createShortVibration() {
        int legacyType = 0x0A;
        // One 200 ms pulse at amplitude 10 on the platform's 1 to 255 scale.
        return VibrationEffect.createOneShot(200L, legacyType);
    }

    public static void registerExportedReceiver(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
