/*
 * Owns the shared EventThreadPool, which is used among other things for FlushTask. Pool sizes come
 * from the processor count, and threads come from a factory that names them and makes them
 * non-daemon with normal priority.
 */
package app.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolHolder {
    public static final EventThreadPool executor;

    public static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so each new factory gets the next pool number; threadNumber counts per factory.
         */
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory() {
            // With a security manager, threads join its thread group; without one, they join the
            // creating thread's group.
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null) {
                group = securityManager.getThreadGroup();
            } else {
                group = Thread.currentThread().getThreadGroup();
            }
            namePrefix = "TTDefaultExecutors-" + poolNumber.getAndIncrement() + "-Thread-";
        }

        @Override
        public final Thread newThread(Runnable r) {
            // A stack size of 0 leaves the stack size to the runtime.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // Threads created from a daemon or low-priority creator would inherit those traits;
            // this resets them to non-daemon and priority 5.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != 5) {
                t.setPriority(5);
            }
            return t;
        }
    }

    static {
        int coreCount = Runtime.getRuntime().availableProcessors();
        if (coreCount <= 0) {
            coreCount = 1;
        }
        // The core size is double the value clamped to 2..6. Example: 8 processors give min(7, 6)
        // = 6, so 12 core and 25 maximum threads; 2 processors give max(2, 1) = 2, so 4 core and 9
        // maximum.
        int calculatedSize = coreCount - 1;
        coreCount = Math.max(2, Math.min(calculatedSize, 6)) * 2;
        LinkedBlockingQueue aq = new LinkedBlockingQueue<Runnable>();

        NamedThreadFactory threadFactory = new NamedThreadFactory();
        // rejected tasks still run, on a fresh cached pool
        RejectedExecutionHandler rejectHandler = new RejectedExecutionHandler() {
            @Override
            public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
                Executors.newCachedThreadPool().execute(runnable);
            }
        };
        executor = new EventThreadPool(coreCount, (coreCount * 2) + 1, TimeUnit.SECONDS, aq, threadFactory, rejectHandler);
        // Lets idle core threads end too, so the pool can shrink to zero threads.
        executor.allowCoreThreadTimeOut(true);
    }
}
