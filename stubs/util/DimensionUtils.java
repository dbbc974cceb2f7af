// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): dp and px, the
// template's dimension text, and posting to the main thread.
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class DimensionUtils {
    public static final Object LOCK = new Object();

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * "match_parent" -1, "wrap_content" -2, "12px" 12 px, a plain number dp in px; anything else 0.
     */
    public static float parseDimension(Context context, String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        switch (value) {
            case "match_parent":
                return -1;
            case "wrap_content":
                return -2;
        }
        try {
            if (value.endsWith("px")) {
                return Float.parseFloat(value.substring(0, value.length() - 2));
            }
            return dpToPx(context, Float.parseFloat(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
