package app.executor;

import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorHolder implements Runnable {
    // atomic counter
    private static final AtomicInteger counter = new AtomicInteger();
    /**
     * This is the same instance as PoolProvider.sharedPool, fixed when this class initialises.
     */
    public static final ThreadPool pool = PoolProvider.sharedPool;

    public void run() {
    }
}
