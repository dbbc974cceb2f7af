// Stand-in for the SDK monitor's message handler on the worker thread.
package app.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageDispatcher {
    public final Handler handler;

    public MessageDispatcher(Looper looper) {
        handler = new Handler(looper);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }

    public void sendMessageDelayed(Message message, long delay) {
        handler.sendMessageDelayed(message, delay);
    }
}
