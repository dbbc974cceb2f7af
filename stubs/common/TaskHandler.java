// Stand-in for the crash SDK's task handler: a Handler on the worker thread.
package common;

import android.os.Handler;
import android.os.Looper;

public class TaskHandler {
    public final Handler handler;

    public TaskHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delay) {
        handler.postDelayed(task, delay);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}
