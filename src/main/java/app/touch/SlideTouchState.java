/*
 * Touch-queue state for a drag, holding its config, start point and dragging flag.
 */
package app.touch;

import android.content.Context;
import android.view.ViewConfiguration;

import animation.JsonConfig;

public final class SlideTouchState extends EventQueue {

    public final JsonConfig config;

    public final int touchSlop;

    public float startY;
    public float startX;

    public boolean dragging;

    public SlideTouchState(Context context, JsonConfig config) {
        this.config = config;
        // The system's touch slop, in pixels already scaled for screen density.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
