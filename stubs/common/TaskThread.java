// Stand-in for the crash SDK's background worker (also reached as runtime.TaskThreads,
// sync.ThreadHandlerHolder and net.HandlerFactory): one handler thread for its timed tasks.
package common;

import android.os.HandlerThread;

public final class TaskThread {
    private static TaskHandler handler;

    public static synchronized TaskHandler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("apm-task");
            thread.start();
            handler = new TaskHandler(thread.getLooper());
        }
        return handler;
    }
}
