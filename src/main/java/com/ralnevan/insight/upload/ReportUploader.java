/*
 * Uploads ensure reports and Java crash logs as JSON through a lazily created shared instance
 * bound to the configured context. Each upload first writes a record file, named after the session
 * id, into the resolved cache directory. It then posts the JSON and deletes that record unless the
 * server answers 207. Errors are logged rather than thrown.
 */
package com.ralnevan.insight.upload;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import app.animation.parser.ALogUploader;
import app.crash.io.CacheDirResolver;
import app.crash.io.CrashFiles;

import com.ralnevan.insight.InsightConfig;

import java.io.File;

import org.json.JSONObject;

public final class ReportUploader {

    @SuppressLint("StaticFieldLeak")
    public static volatile ReportUploader instance;

    public volatile Context context;

    public ReportUploader(@NonNull Context context) {
        this.context = context;
    }

    public static ReportUploader getInstance() {
        if (instance == null) {
            // Reads InsightConfig.context, so that context must be set before the first call.
            instance = new ReportUploader(InsightConfig.context);
        }
        return instance;
    }

    public final void uploadEnsureReport(final JSONObject ensureLog) {
        // A null or empty object returns early, so no record file is written.
        if (ensureLog == null || ensureLog.length() <= 0) {
            return;
        }
        try {
            String ensureUrl = InsightConfig.config.getExceptionUploadUrl();
            // For example, session id abc gives a file named ensure_abc in the cache directory.
            File uploadFile = new File(CacheDirResolver.resolve(context), String.format("ensure_%s", InsightConfig.getSessionId()));
            CrashFiles.writeUploadRecord(uploadFile, uploadFile.getName(), ensureUrl, ensureLog);
            // The record file is kept when the server answers 207.
            boolean isDelete = CrashUploader.upload(ensureUrl, ensureLog.toString(), false).code == 207 ? false : true;
            if (isDelete) {
                CrashFiles.deleteRecursive(uploadFile);
            }
        } catch (Throwable t) {
            ALogUploader.logPluginError();
        }
    }

    public final boolean uploadJavaCrash(JSONObject content) {
        // Empty input returns false, the same as a failed upload.
        if (content == null || content.length() <= 0) {
            return false;
        }
        try {
            String javaCrashUrl = InsightConfig.config.getJavaCrashUploadUrl();
            // For example, session id abc gives dart_abc, a different name from the ensure record.
            File uploadFile = new File(CacheDirResolver.resolve(context), "dart_" + InsightConfig.getSessionId());
            CrashFiles.writeUploadRecord(uploadFile, uploadFile.getName(), javaCrashUrl, content);
            content.put("upload_scene", "direct");
            boolean isDelete = CrashUploader.upload(javaCrashUrl, content.toString(), true).code == 207 ? false : true;
            if (isDelete) {
                CrashFiles.deleteRecursive(uploadFile);
            }
            // True only when the response code was not 207 and the record was deleted.
            return isDelete;
        } catch (Throwable t) {
            ALogUploader.logPluginError();
            return false;
        }
    }

}
