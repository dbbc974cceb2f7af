/*
 * Thread pool whose shutdown and shutdownNow are overridden to do nothing, so once built it keeps
 * running and accepting tasks; threads above the core size expire after 30 units of the given time
 * unit.
 */
package app.executor;

import java.util.ArrayList;
import java.util.List;
import app.analytics.ThreadPoolHolder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPool extends ThreadPoolExecutor {
    public static final AbortPolicy abortPolicy = new AbortPolicy();

    /**
     * @param intPort  核心线程大小
     * @param outPort  最大线程数
     * @param timeUnit keepAliveTime的时间单位
     * @param queue    任务队列
     * @param factory  线程工厂
     */
    public ThreadPool(int intPort, int outPort, TimeUnit timeUnit, LinkedBlockingQueue<Runnable> queue, ThreadFactory factory) {
        // With the shared AbortPolicy, a task that neither a thread nor the queue can take throws
        // RejectedExecutionException.
        super(intPort, outPort, 30L, timeUnit, queue, factory, abortPolicy);
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns an empty list because queued tasks are never drained.
        return new ArrayList();
    }

    public ThreadPool(int intPort, int outPort, TimeUnit timeUnit, LinkedBlockingQueue<Runnable> queue,
            ThreadPoolHolder.NamedThreadFactory factory, RejectedExecutionHandler handler) {
        // Same keep-alive, but rejection is left to the caller's handler.
        super(intPort, outPort, 30L, timeUnit, queue, factory, handler);
    }
}
