/*
 * Turns a stream of MotionEvents into click dispatches. ACTION_DOWN records the raw screen
 * position, and ACTION_MOVE sets the moved flag once the finger strays 15px on either axis.
 * ACTION_UP dispatches the configured handlers only when no such movement happened. The fields
 * carry state between calls, so one gesture's events must reach the same instance in order.
 */
package com.bytedance.adsdk.ugeno.event.trigger;

import android.content.Context;
import android.view.MotionEvent;

import events.TriggerListener;

public final class ClickTrigger extends TriggerBase {

    /**
     * Raw screen coordinates of the last ACTION_DOWN; reset to 0 after a dispatched click or a
     * move-cancelled release.
     */
    public float downX;
    public float downY;
    public boolean moved;

    public ClickTrigger(Context context) {
        super(context);
    }

    @Override
    public boolean trigger(Object... params) {
        if (params == null || params.length <= 0) {
            return false;
        }
        // Only the first argument is read, and the cast throws unless it is a MotionEvent.
        final MotionEvent evt = (MotionEvent) params[0];
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = evt.getRawX();
                downY = evt.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float upX = evt.getRawX();
                float upY = evt.getRawY();
                // a move of 15px or more cancels the click
                if (Math.abs(upX - downX) >= 15 || Math.abs(upY - downY) >= 15) {
                    moved = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A gesture flagged during ACTION_MOVE ends here without dispatch, and all state
                // is reset for the next press.
                if (moved) {
                    moved = false;
                    downX = downY = 0;
                    return false;
                }
                float upX = evt.getRawX();
                float upY = evt.getRawY();
                // Catches drift with no ACTION_MOVE in between: down at (10,10) and up at (30,12)
                // give dx 20, so no dispatch and true is returned.
                if (Math.abs(upX - downX) >= 15 || Math.abs(upY - downY) >= 15) {
                    moved = false;
                    return true;
                }
                if (this.listener != null) {
                    ((TriggerListener) this.listener).dispatch(this.eventKey, this.config.handlers);
                    downX = downY = 0;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Only the flag is cleared; downX and downY keep their values until the next
                // ACTION_DOWN.
                moved = false;
                break;
            }
        }
        return true;
    }
}
