/*
 * A ThreadFactory that builds non-daemon threads named from a prefix and counter kept per factory.
 * It places them in the security manager's thread group or the current thread's group, and sets
 * their scheduling priority from the TaskPriority it was given.
 */
package com.bytedance.threadpool;

import android.text.TextUtils;

import com.bytedance.sdk.component.executor.thread.NamedThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadFactory implements ThreadFactory {

    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;
    public final TaskPriority priority;

    /**
     * @param priority   线程优先级
     * @param threadName 线程名
     */
    public PriorityThreadFactory(TaskPriority priority, String threadName) {
        this.priority = priority;
        SecurityManager sm = System.getSecurityManager();
        // Uses the SecurityManager's group when one is installed, otherwise the group of the
        // thread that builds the factory.
        threadGroup = (sm != null) ? sm.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(threadName)) {
            // poolNumber is shared by all factories, so the first unnamed factory yields
            // "ttdefault-1-thread-1", and a second factory named "io" yields "io2-thread-1".
            namePrefix = "ttdefault-" +
                    poolNumber.getAndIncrement() +
                    "-thread-";
        } else {
            namePrefix = threadName +
                    poolNumber.getAndIncrement() +
                    "-thread-";
        }
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread t = new NamedThread(
                threadGroup,
                runnable,
                namePrefix + threadNumber.getAndIncrement(),
                0L);
        // New threads inherit daemon status from the creating thread, so it is cleared here for
        // every thread.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }

        // A null priority is handled like any priority other than LOW. LOW gets MIN_PRIORITY (1).
        // Any other priority turns an inherited value other than NORM_PRIORITY (5) into 3, and
        // leaves 5 as 5.
        if (priority != null && priority.getValue() == TaskPriority.LOW.getValue()) {
            t.setPriority(Thread.MIN_PRIORITY);
        } else {
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY - 2);
            } else {
                t.setPriority(Thread.NORM_PRIORITY);
            }
        }

        return t;
    }
}
