package app.executor;

import app.analytics.EventThreadPool;
import app.analytics.ThreadPoolHolder;

import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorHolder implements Runnable {
    // atomic counter
    private static final AtomicInteger counter = new AtomicInteger();
    /**
     * This is the same instance as ThreadPoolHolder.executor, fixed when this class initialises.
     */
    public static final EventThreadPool pool = ThreadPoolHolder.executor;

    public void run() {
    }
}
