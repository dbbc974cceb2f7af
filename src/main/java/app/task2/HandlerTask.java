/*
 * Base Runnable that holds the Handler and fixed delay a subclass can use to repost itself.
 */
package app.task2;

import android.os.Handler;

public abstract class HandlerTask implements Runnable {
    public final Handler handler;
    public final long initialDelay;
    public final long delay;

    public HandlerTask(Handler handler, long delay) {
        this.handler = handler;
        this.initialDelay = 0;
        this.delay = delay;
    }
}
