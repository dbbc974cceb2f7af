/*
 * Touch-queue state for a slide gesture: its configs, whether sliding is enabled, the required
 * direction and threshold, and the gesture's start point.
 */
package app.touch;

import android.content.Context;

import animation.JsonConfig;

public final class SlideConfigState extends EventQueue {
    public final Context context;
    public final JsonConfig config;
    public JsonConfig secondaryConfig;
    public final boolean slideEnabled;
    public String slideDirection;
    /**
     * `Float.MIN_VALUE` marks a start point not yet recorded. It is the smallest positive float,
     * not a negative number.
     */
    public float startX = Float.MIN_VALUE;
    public float startY = Float.MIN_VALUE;
    public int slideThreshold = 0;

    public SlideConfigState(Context context, JsonConfig config, boolean slideEnabled) {
        this.context = context;
        this.config = config;
        this.slideEnabled  = slideEnabled;
        // With a null config, the threshold stays 0 and the direction stays null. A missing key
        // yields 0 or "" from `optInt` and `optString`.
        if (config != null) {
            slideThreshold = config.js.optInt("slideThreshold");
            slideDirection = config.js.optString("slideDirection");
        }
    }

    /**
     * Returns the start point to the "not recorded" marker.
     */
    public final void resetStart() {
        startX = Float.MIN_VALUE;
        startY = Float.MIN_VALUE;
    }

    public SlideConfigState(Context context, JsonConfig config, JsonConfig secondaryConfig, boolean slideEnabled) {
        this.context = context;
        this.config = config;
        this.secondaryConfig = secondaryConfig;
        this.slideEnabled  = slideEnabled;
        if (config != null) {
            slideThreshold = config.js.optInt("slideThreshold");
            slideDirection = config.js.optString("slideDirection");
        }
    }
}
