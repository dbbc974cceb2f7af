/*
 * Base for runnable tasks that order themselves by priority value, with higher values sorting
 * first.
 */
package com.bytedance.threadpool;

import java.util.UUID;

abstract public class PriorityTask implements Comparable, Runnable {
    public final TaskPriority priority = TaskPriority.NORMAL;

    public PriorityTask() {
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    @Override
    public final int compareTo(Object o) {
        // A task whose priority value exceeds o's returns -1 and sorts earlier. Passing anything
        // that is not a PriorityTask throws ClassCastException.
        PriorityTask task = (PriorityTask) o;
        if (this.priority.getValue() < task.priority.getValue()) {
            return 1;
        } else if (this.priority.getValue() > task.priority.getValue()) {
            return -1;
        } else {
            return 0;
        }
    }
}
