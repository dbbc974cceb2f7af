/*
 * Runs one of two background jobs, chosen by which constructor built the runner. Mode 0 executes
 * each pending log task held by LogDispatcher, waits, then deletes log files using the stored
 * token and directory. Mode 1 takes one post from a queue and hands it to the post handler.
 */
package app.device2;

import com.ad.android.alog.Alog;
import posting.PendingPost;
import posting.PostHandler;
import queue.PostQueue;

import java.util.ArrayList;

public final class TaskRunner implements Runnable {

    /**
     * Set to 0 by the token constructor and 1 by the handler constructor. Any value other than 0
     * takes the dispatch branch.
     */
    public final int mode;
    /**
     * Holds the access token in mode 0 and the post queue in mode 1. The second field holds the
     * log directory or the handler.
     */
    public final Object first;
    public final Object second;

    public TaskRunner(PostHandler aggregator) {
        mode = 1;
        this.second = aggregator;
        this.first = new PostQueue(2);
    }

    public TaskRunner(String accessToken, String logDir) {
        mode = 0;
        this.first = accessToken;
        this.second = logDir;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                for (Task task : (ArrayList<Task>) LogDispatcher.pendingLogs) {
                    if (task != null) {
                        Alog alog = LogDispatcher.alog;
                        // The shared Alog may be null. In that case the task still runs, only
                        // without this call.
                        if (alog != null) {
                            alog.OooO0Oo();
                        }
                        task.execute();
                    }
                }
                try {
                    // Waits 15 seconds before deleting. An interruption is swallowed, so deletion
                    // just starts early.
                    Thread.sleep(15000);
                } catch (Exception e) {
                }
                LogDispatcher.deleteLogFiles((String) this.first, (String) this.second);
                return;
            default:
                {
                    final PendingPost pendingPost = ((PostQueue) first).poll();
                    // If the queue yields no post, the run ends with an IllegalStateException
                    // instead of dispatching.
                    if (pendingPost == null) {
                        throw new IllegalStateException("No pending post available");
                    }
                    ((PostHandler) second).dispatch(pendingPost);
                    return;

                }
        }
    }
}
