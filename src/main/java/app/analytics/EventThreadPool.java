/*
 * Thread pool for analytics work whose threads beyond the core stay idle for 30 units of the
 * caller's time unit, and which ignores every shutdown request.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EventThreadPool extends ThreadPoolExecutor {

    private static final long WORK_THREAD_KEEP_ALIVE_SECOND = 30L;

    static {
        new ThreadPoolExecutor.AbortPolicy();
    }

    public EventThreadPool(int corePoolSize, int maximumPoolSize, TimeUnit workThreadKeepAliveUnit, LinkedBlockingQueue<Runnable> linkedBlockingQueue, ThreadPoolHolder.NamedThreadFactory threadFactory, RejectedExecutionHandler retryRejectedHandler) {
        super(corePoolSize, maximumPoolSize, WORK_THREAD_KEEP_ALIVE_SECOND, workThreadKeepAliveUnit, linkedBlockingQueue, threadFactory, retryRejectedHandler);
    }

    /**
     * Shutdown does nothing, so the pool keeps accepting tasks after any caller tries to stop it.
     */
    @Override
    public final void shutdown() {
        // 禁用关闭功能
    }

    /**
     * Likewise returns an empty list, since queued tasks are neither drained nor interrupted.
     */
    @Override
    public final List<Runnable> shutdownNow() {
        // 禁用关闭功能
        return new ArrayList<>();
    }
}
