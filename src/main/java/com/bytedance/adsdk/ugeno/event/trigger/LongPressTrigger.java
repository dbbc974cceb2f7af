/*
 * Detects a long press by scheduling message 1101 on the main looper at ACTION_DOWN and removing
 * it at ACTION_UP or ACTION_CANCEL. If the message survives the delay, handleMessage dispatches
 * the handlers. trigger always returns false.
 */
package com.bytedance.adsdk.ugeno.event.trigger;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import events.TriggerListener;
import util.MessageHandler;

import app.upload.NumberOrdering;

public final class LongPressTrigger extends TriggerBase implements MessageHandler.Callback {

    public int delay = 500;
    public final MessageHandler handler;

    public LongPressTrigger(Context context) {
        super(context);
        handler = new MessageHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean trigger(Object... params) {
        if (params == null || params.length <= 0) {
            return false;
        }
        final MotionEvent evt = (MotionEvent) params[0];
        // Re-read on every event, so the delay is taken from params as they stand at ACTION_DOWN;
        // 500 ms without params.
        delay = this.params != null ? NumberOrdering.parseIntOrDefault(this.params.get("delay"), 500) : 500;
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // ACTION_MOVE is ignored, so a finger that slides while held still fires after the
                // delay.
                handler.sendEmptyMessageDelayed(1101, delay);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                handler.removeMessages(1101);
                break;
            }
        }
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs on the main thread because the handler was built with the main looper.
        switch (msg.what) {
            case 1101: {
                if (this.listener != null) {
                    ((TriggerListener) this.listener).dispatch(this.eventKey, this.config.handlers);
                }
                if (handler != null) {
                    // Drops any other pending 1101 so one press dispatches only once.
                    handler.removeMessages(1101);
                }
                break;
            }
        }
    }

}
