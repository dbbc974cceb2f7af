/*
 * Replays queued touch events into a view, then empties the queue.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

public final class EventReplayTask implements Runnable {
    public final EventQueue queue;
    public final View view;
    public EventReplayTask(SlideConfigState events, View view) {
        this.queue = events;
        this.view = view;
    }
    @Override
    public final void run() {
        EventQueue events = queue;
        for (MotionEvent e : events.events) {
            if (e != null) {
                int pid = e.getPointerId(e.getActionIndex());
                // Each replayed event is remembered by its down time and pointer id.
                events.dispatchedKeys.add(e.getDownTime() + "_" + pid);
                view.dispatchTouchEvent(e);
                // Each event is recycled right after dispatch, which is why the list is cleared
                // afterwards so no recycled event is replayed.
                e.recycle();
            }
        }
        events.events.clear();
    }
}
