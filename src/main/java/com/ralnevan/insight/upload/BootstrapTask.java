/*
 * Runs one of two startup jobs on a worker thread, picked by taskType. Type 0 prepares the process
 * helper and then, in the main process, hands the crash directory to CrashDispatcher; in any other
 * process it initializes native crash handling instead. Afterwards it always syncs config for the
 * app id and device id, and in the main process posts a DeviceIdTask to the task thread's handler.
 * Any other type records whether a network is available in a NetworkChecker and then posts a
 * DeviceIdTask. Tasks with a positive initialDelay are posted delayed and the rest are posted at
 * once, and each task's errors are swallowed.
 */
package com.ralnevan.insight.upload;

import apm.crash.report.CrashDispatcher;
import app.crash.io.CacheDirResolver;
import app.crash.io.ProcessInfo;
import app.animation.parser.ALogUploader;
import helper.ProcessHelper;
import app.task2.DeviceIdTask;
import app.task2.HandlerTask;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.nativecrash.NativeImpl;

import java.util.ArrayList;
import java.util.Iterator;

import common.TaskHandler;
import common.TaskThread;

import net.NetworkChecker;

import sync.ConfigSyncManager;

import device.DeviceInfo;

public final class BootstrapTask implements Runnable {

    /**
     * 0: crash bootstrap, any other value: network check
     */
    public final int taskType;
    /**
     * Used for the process checks, for the crash directory lookup and for the connectivity
     * service.
     */
    public final Context appContext;

    public BootstrapTask(Context context, int type) {
        this.taskType = type;
        this.appContext = context;
    }

    @Override
    public final void run() {
        // Only 0 selects the crash bootstrap; every other value, including negatives, takes the
        // default branch.
        switch (taskType) {
            case 0: {
                try {
                    // Failures here are swallowed so that crash dispatch still runs.
                    ProcessHelper.prepare();
                } catch (Throwable unused) {
                }
                try {
                    if (ProcessInfo.isMainProcess(this.appContext)) {
                        CrashDispatcher.getInstance().dispatch(CacheDirResolver.getCrashDir(this.appContext));
                    } else {
                        NativeImpl.init();
                    }
                } catch (Throwable th) {
                    ALogUploader.logPluginError();
                } finally {
                    // Placed in finally so that config sync and task scheduling run even when
                    // dispatch or native init throws.
                    ConfigSyncManager.getInstance().syncConfig(InsightConfig.getAppInfo().getAppId(), DeviceInfo.getDeviceId());
                    // Scheduling is skipped entirely unless a handler and the host's params both
                    // exist.
                    if (TaskThread.getHandler().handler != null && InsightConfig.commonParams != null) {
                        TaskHandler scheduleManager = TaskThread.getHandler();
                        Handler scheduleHandler = scheduleManager.handler;
                        Context executeContext = this.appContext;
                        // The capacity is only an initial size; this path adds at most one task.
                        ArrayList<HandlerTask> tasks = new ArrayList(3);
                        // Outside the main process the list stays empty, so only the log line runs
                        // and nothing is posted.
                        if (ProcessInfo.isMainProcess(executeContext)) {
                            tasks.add(new DeviceIdTask(scheduleHandler));
                        }
                        ALogUploader.logInfo("[ScheduleTaskManager] execute, task size=" + tasks.size());
                        Iterator iterator = tasks.iterator();

                        while (iterator.hasNext()) {
                            HandlerTask schedule = (HandlerTask) iterator.next();

                            // Errors are caught per task, so one failed post does not stop the
                            // others.
                            try {
                                long delay = schedule.initialDelay;
                                Handler handler = schedule.handler;
                                // A delay of zero or less means the task is posted immediately.
                                if (delay > 0L) {
                                    handler.postDelayed(schedule, delay);
                                } else {
                                    handler.post(schedule);
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
                break;
            }
            default: {
                Context context = appContext;
                try {
                    NetworkChecker checker = new NetworkChecker(context);
                    boolean connected;
                    try {
                        ConnectivityManager cm =
                                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // A missing service, no active network, or an exception all count as
                        // disconnected. The device is connected only when an active network
                        // reports isAvailable.
                        if (cm != null) {
                            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                            connected = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
                        } else {
                            connected = false;
                        }
                    } catch (Exception e) {
                        connected = false;
                    }
                    checker.setConnected(connected);
                } catch (Throwable ignored) {

                } finally {
                    // Runs in finally, so a DeviceIdTask is posted whatever the connectivity
                    // result. Unlike case 0, there is no handler, params or main-process check.
                    Handler fallbackScheduling = TaskThread.getHandler().handler;
                    ArrayList<HandlerTask> fallbackTasks = new ArrayList<>(3);
                    fallbackTasks.add(new DeviceIdTask(fallbackScheduling));
                    fallbackTasks.size();
                    Context executeContext = InsightConfig.context;
                    // Uses the same delay rule as case 0: a positive initialDelay posts delayed,
                    // anything else posts at once.
                    for (HandlerTask task : fallbackTasks) {
                        try {
                            long delay = task.initialDelay;
                            Handler handler = task.handler;
                            if (delay > 0L) {
                                handler.postDelayed(task, delay);
                            } else {
                                handler.post(task);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                break;
            }
        }
    }

}
