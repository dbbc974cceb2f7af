// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): a trigger the
// host fires itself; each call runs the handlers.
package com.bytedance.adsdk.ugeno.event.trigger;

import android.content.Context;

import events.TriggerListener;

public final class CustomTrigger extends TriggerBase {

    public CustomTrigger(Context context) {
        super(context);
    }

    @Override
    public boolean trigger(Object... params) {
        if (listener != null) {
            ((TriggerListener) listener).dispatch(eventKey, config.handlers);
        }
        return true;
    }
}
