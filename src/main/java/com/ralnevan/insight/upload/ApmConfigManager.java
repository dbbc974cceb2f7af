/*
 * Fetches remote APM config under a retry budget held in fetchRetryCount. fetchTask reposts itself
 * on the TaskThread handler while the budget is positive: every 15 s in the main process and every
 * 60 s elsewhere. Each fetchConfig call spends one retry. In the main process it posts the queued
 * config entries and stores the returned "data" array, while other processes reload ConfigCache
 * instead. A success sets the budget to 0, which ends the loop.
 */
package com.ralnevan.insight.upload;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralnevan.insight.ConfigEntry;
import com.ralnevan.insight.InsightConfig;

import java.io.IOException;

import common.DbModule;
import common.TaskHandler;
import common.TaskThread;
import config.ConfigEntryQueue;
import app.crash.io.CacheDirResolver;
import app.crash.io.ProcessInfo;
import app.animation.parser.ALogUploader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApmConfigManager {
    /**
     * Worked example: a count of 3 with no data returned goes 3 to 2 by the decrement, then to -8
     * by the subtraction of 10. fetchTask then stops reposting.
     */
    public static int fetchRetryCount;

    public static final Runnable fetchTask = new Runnable() {
        @Override
        public final void run() {
            // Removing pending copies first keeps at most one scheduled run of this task.
            TaskThread.getHandler().removeCallbacks(this);
            // When offline, fetchConfig is skipped, so no retry is spent, but the task is still
            // rescheduled.
            if (CacheDirResolver.isNetworkAvailable(InsightConfig.context)) {
                ApmConfigManager.fetchConfig();
            }
            if (ApmConfigManager.fetchRetryCount > 0) {
                TaskHandler handler;
                long j;
                if (ProcessInfo.isMainProcess(InsightConfig.context)) {
                    handler = TaskThread.getHandler();
                    j = 15000;
                } else {
                    handler = TaskThread.getHandler();
                    j = 60000;
                }
                handler.postDelayed(this, j);
            }
        }
    };

    /**
     * Initializes ConfigCache once, then fetches only when the network is up and a fetch is
     * needed.
     */
    public static void checkAndFetch() {
        if (!ConfigCache.initialized) {
            ConfigCache.init();
        }
        if (CacheDirResolver.isNetworkAvailable(InsightConfig.context)) {
            if (ConfigCache.needsFetch()) {
                fetchConfig();
            }
        }
    }

    /**
     * Sends a JSON array built from each entry's toJson(true) as a gzip POST to the config URL and
     * returns the raw response body. The loop stops at the first null entry. An IOException
     * returns null, and any other Throwable is logged and also returns null.
     */
    @Nullable
    public static byte[] requestConfig() {
        try {
            byte[] bArr = null;
            String configUrl = InsightConfig.config.getConfigUrl();
            JSONArray jSONArray = new JSONArray();
            for (ConfigEntry entry : ConfigEntryQueue.entries) {
                if (entry == null) {
                    break;
                }
                jSONArray.put(entry.toJson(true));
            }
            byte[] bytes = jSONArray.toString().getBytes();
            try {
                TextUtils.isDigitsOnly(configUrl);
                return CrashUploader.post(configUrl, bytes, CrashUploader.CompressType.GZIP, false, false).body;
            } catch (IOException e) {
                e.printStackTrace();
                return bArr;
            }
        } catch (Throwable th) {
            ALogUploader.logPluginError();
            return null;
        }
    }

    /**
     * Each call spends one retry. Only the main process requests over the network; other processes
     * depend on ConfigCache being loaded.
     */
    public static synchronized void fetchConfig() {
        if (fetchRetryCount > 0) {
            fetchRetryCount--;
        }
        ALogUploader.logInfo("try fetchApmConfig");
        if (ProcessInfo.isMainProcess(InsightConfig.context)) {
            JSONArray jSONArray = null;
            try {
                byte[] requestConfig = requestConfig();
                if (requestConfig != null) {
                    jSONArray = new JSONObject(new String(requestConfig)).optJSONArray("data");
                }
            } catch (Throwable unused) {
                InsightConfig.config.isDebugMode();
            }
            ALogUploader.logInfo("after fetchApmConfig net " + jSONArray);
            if (jSONArray == null) {
                fetchRetryCount -= 10;
                return;
            }
            DbModule.updateConfig(true, jSONArray);
        } else {
            // Non-main processes make no request. The budget is cleared only if ConfigCache
            // reports that it loaded.
            ConfigCache.init();
            if (!ConfigCache.loaded) {
                return;
            }
        }
        // A budget of 0 fails the check in fetchTask, which stops further reposts.
        fetchRetryCount = 0;
    }
}
