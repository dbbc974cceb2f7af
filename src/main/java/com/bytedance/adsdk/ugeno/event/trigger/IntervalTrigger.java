/*
 * Dispatches its handlers the first time a reported time reaches the configured "interval", then
 * remembers that threshold so later calls with larger times do nothing.
 */
package com.bytedance.adsdk.ugeno.event.trigger;

import android.content.Context;

import java.util.HashMap;

import events.TriggerListener;

public final class IntervalTrigger extends TriggerBase {

    public final HashMap map = new HashMap();

    public IntervalTrigger(Context context) {
        super(context);
    }

    @Override
    public boolean trigger(Object... params) {
        // Without params the threshold stays -1, so any time of zero or more fires.
        int second = -1;
        if (this.params != null) {
            second = Integer.parseInt(this.params.get("interval"));
        }
        int time = (Integer) params[0];
        if (time >= second) {
            // fire only once per interval value
            Boolean fired = (Boolean) map.get(second);
            if (fired == null || !fired) {
                map.put(second, true);
                ((TriggerListener) this.listener).dispatch(this.eventKey, this.config.handlers);
            }
        }
        return true;
    }
}
