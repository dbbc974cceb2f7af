/*
 * Fires its handlers when a touch travels at least "distance" in the configured "direction"
 * between ACTION_DOWN and ACTION_UP or ACTION_CANCEL. Direction and distance are re-read from
 * params on every call. The down position is kept in fields between calls, so one instance tracks
 * one gesture at a time. It uses view-relative coordinates, unlike ClickTrigger's raw ones.
 */
package com.bytedance.adsdk.ugeno.event.trigger;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import events.TriggerListener;
import util.DimensionUtils;

import app.upload.NumberOrdering;

public final class SwipeTrigger extends TriggerBase {

    public int distance = 0;
    /**
     * Stays "up" only when there are no params; with params, a missing or empty value becomes
     * "all".
     */
    public String direction = "up";
    public float downX, downY;

    public SwipeTrigger(Context context) {
        super(context);
    }

    @Override
    public boolean trigger(Object... params) {
        if (params == null || params.length <= 0) {
            return false;
        }
        if (this.params != null) {
            direction = TextUtils.isEmpty(this.params.get("direction")) ? "all" : this.params.get("direction");
            distance = NumberOrdering.parseIntOrDefault(this.params.get("distance"), 0);
        }
        final MotionEvent evt = (MotionEvent) params[0];
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = evt.getX();
                downY = evt.getY();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float upX = evt.getX();
                float upY = evt.getY();
                // A distance of 0 dispatches on any release, whatever the direction.
                if (distance == 0 && this.listener != null) {
                    ((TriggerListener) this.listener).dispatch(this.eventKey, this.config.handlers);
                    break;
                }
                float deltaX = upX - downX;
                float deltaY = upY - downY;
                // Deltas are converted with pxToDp before comparison, so distance is measured in
                // those units rather than raw pixels.
                deltaX = DimensionUtils.pxToDp(context, deltaX);
                deltaY = DimensionUtils.pxToDp(context, deltaY);
                float delta;
                // Signs are chosen so that motion in the named direction is positive: a finger
                // moving up gives a negative deltaY and so a positive delta for "up", while a
                // downward swipe fails any positive distance.
                switch (direction) {
                    case "up":
                        delta = -deltaY;
                        break;
                    case "down":
                        delta = deltaY;
                        break;
                    case "left":
                        delta = -deltaX;
                        break;
                    case "right":
                        delta = deltaX;
                        break;
                    case "all":
                    default:
                        // Unknown directions also land here and use straight-line length, e.g.
                        // deltas 30 and 40 give 50.
                        delta = (float) Math.abs(Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)));
                        break;
                }
                // A short swipe returns false and leaves downX and downY unchanged.
                if (delta < distance) {
                    return false;
                }
                if (this.listener != null) {
                    downX = downY = 0;
                    ((TriggerListener) this.listener).dispatch(this.eventKey, this.config.handlers);
                }
                break;
            }
        }
        return true;
    }
}
