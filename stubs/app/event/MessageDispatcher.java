// Stand-in for the SDK monitor's message handler on the worker thread: the crash SDK's task handler
// that also takes messages.
package app.event;

import android.os.Looper;
import android.os.Message;

import common.TaskHandler;

public final class MessageDispatcher extends TaskHandler {

    public MessageDispatcher(Looper looper) {
        super(looper);
    }

    public void sendMessageDelayed(Message message, long delay) {
        handler.sendMessageDelayed(message, delay);
    }
}
