package com.ralnevan.insight.upload;

import com.ralnevan.insight.CrashType;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Actions queued until the first crash flush, which runs them in queue order.
 */
public abstract class CrashFlushTask {
    public static ConcurrentLinkedQueue<CrashFlushTask> pendingTasks = new ConcurrentLinkedQueue<>();

    public abstract void execute();

    public static void flushPendingTasks(CrashType type, JSONObject jsonObject) {
        if (pendingTasks != null && !pendingTasks.isEmpty()) {
            if (type == CrashType.LAUNCH) {
                ((JSONArray) jsonObject.opt("data")).optJSONObject(0);
            }
            JSONObject optJSONObject = jsonObject.optJSONObject("header");
            while (!pendingTasks.isEmpty()) {
                CrashFlushTask crashFlushTask = pendingTasks.poll();
                // poll returns null if another thread drained the queue in between.
                if (crashFlushTask != null) {
                    crashFlushTask.execute();
                }
            }
            // The queue runs only once. After draining it becomes null, so later flushes return at
            // the null check.
            pendingTasks = null;
        }
    }
}
