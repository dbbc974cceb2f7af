// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): template colours,
// #RRGGBB, #AARRGGBB, a colour name, rgb(r,g,b), rgba(r,g,b,a) with a from 0 to 1, and
// linear-gradient(<angle>deg, <colour>, <colour>...).
package util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

public final class ColorParser {

    /** The colour as an ARGB int; text that names no colour gives 0 (transparent). */
    public static int parseColor(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String text = value.trim();
        try {
            if (text.startsWith("rgb")) {
                String[] parts = text.substring(text.indexOf('(') + 1, text.lastIndexOf(')')).split(",");
                int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(alpha, Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                        Integer.parseInt(parts[2].trim()));
            }
            return Color.parseColor(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The gradient, or null when value is no linear-gradient(...). */
    public static Gradient parseGradient(String value) {
        if (TextUtils.isEmpty(value) || !value.startsWith("linear-gradient(")) {
            return null;
        }
        String[] parts = value.substring(value.indexOf('(') + 1, value.lastIndexOf(')')).split(",(?![^(]*\\))");
        Gradient gradient = new Gradient();
        int first = parts[0].trim().endsWith("deg") ? 1 : 0;
        if (first == 1) {
            gradient.angle = Float.parseFloat(parts[0].trim().replace("deg", ""));
        }
        gradient.colors = new int[parts.length - first];
        for (int i = first; i < parts.length; i++) {
            gradient.colors[i - first] = parseColor(parts[i]);
        }
        return gradient;
    }

    public static final class Gradient {
        /** In CSS degrees: 0 runs to the top, 90 to the right, 180 (when none is given) to the bottom. */
        public float angle = 180;
        public int[] colors;

        public GradientDrawable.Orientation orientation() {
            // Orientation's constants run clockwise from TOP_BOTTOM (180deg) in 45 degree steps.
            int step = Math.round(angle / 45f);
            return GradientDrawable.Orientation.values()[((step + 4) % 8 + 8) % 8];
        }
    }
}
