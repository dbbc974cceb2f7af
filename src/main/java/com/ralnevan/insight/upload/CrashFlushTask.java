/*
 * Holds deferred crash tasks in a static queue that is drained once. The first flush with a
 * non-empty queue runs every queued task in poll order, then sets the queue reference to null.
 * Later calls therefore see null and return at once.
 */
package com.ralnevan.insight.upload;

import com.ralnevan.insight.CrashType;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CrashFlushTask {
    public static ConcurrentLinkedQueue<CrashFlushTask> pendingTasks = new ConcurrentLinkedQueue<>();

    public abstract void execute();

    public static void flushPendingTasks(CrashType type, JSONObject jsonObject) {
        ConcurrentLinkedQueue<CrashFlushTask> tasks = pendingTasks;
        if (tasks != null && !tasks.isEmpty()) {
            if (type == CrashType.LAUNCH) {
                ((JSONArray) jsonObject.opt("data")).optJSONObject(0);
            }
            JSONObject optJSONObject = jsonObject.optJSONObject("header");
            // The loop polls until the queue is empty, and null results are skipped because the
            // queue is concurrent.
            while (!tasks.isEmpty()) {
                CrashFlushTask crashFlushTask = tasks.poll();
                if (crashFlushTask != null) {
                    crashFlushTask.execute();
                }
            }
            // A null reference marks the flush as done.
            pendingTasks = null;
        }
    }
}
