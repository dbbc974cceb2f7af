/*
 * Dispatches its handlers repeatedly through message 1001 on the main looper. trigger reads "loop"
 * and "duration" and schedules the first message after duration ms. Each handleMessage dispatches,
 * decrements times and reschedules while repeats remain.
 */
package com.bytedance.adsdk.ugeno.event.trigger;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import events.EventListener;
import events.TriggerListener;
import util.MessageHandler;

import app.upload.NumberOrdering;

public final class LoopTrigger extends TriggerBase implements MessageHandler.Callback {

    public int duration = 0;
    public final MessageHandler handler;
    public int times = 0;

    public LoopTrigger(Context context) {
        super(context);
        handler = new MessageHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean trigger(Object... params) {
        if (this.params != null) {
            int n = NumberOrdering.parseIntOrDefault(this.params.get("loop"), 0);
            // a non-positive loop count repeats without end
            if (n <= 0) {
                // -1 marks an endless loop: decrementing keeps it negative, so the reschedule test
                // below stays true.
                times = -1;
            } else {
                times = n;
            }
            duration = NumberOrdering.parseIntOrDefault(this.params.get("duration"), 0);
        }
        // Without params, times and duration stay 0: the message fires at once, times drops to -1,
        // duration is 0, so there is exactly one dispatch.
        handler.sendEmptyMessageDelayed(1001, duration);
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                EventListener listener = this.listener;
                ((TriggerListener) listener).dispatch(this.eventKey, this.config.handlers);
                times -= 1;
                // With loop 3 and duration 1000, dispatches come at 1s, 2s and 3s, as times goes
                // 3→2 and 2→1 (both reschedule) and then 1→0 (stop). A duration of 0 never
                // reschedules.
                if ((times < 0 && duration != 0) || (times > 0 && duration != 0)) {
                    handler.sendEmptyMessageDelayed(1001, duration);
                } else {
                    handler.removeMessages(1001);
                }
                break;
        }
    }
}
