// Stand-in for the SDK monitor's timer (also reached as app.event.AsyncEventManager): on the crash
// SDK's worker thread it runs posted tasks and, every 30 s once started, calls each TimeListener.
package app.event;

import android.os.Message;

import common.TaskThread;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LogSendManager {
    public final MessageDispatcher dispatcher = new MessageDispatcher(TaskThread.getHandler().handler.getLooper());
    public final CopyOnWriteArrayList<TimeListener> listeners = new CopyOnWriteArrayList<>();
    public final Runnable dispatchTask = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            for (TimeListener listener : listeners) {
                listener.onTimeEvent(now);
            }
            dispatcher.sendMessageDelayed(Message.obtain(dispatcher.handler, this), 30000L);
        }
    };

    public static final class Holder {
        public static final LogSendManager INSTANCE = new LogSendManager();
    }

    public void post(Runnable task) {
        dispatcher.handler.post(task);
    }
}
