/*
 * Sends one crash JSON object to the configured Java crash upload URL, tagging it with
 * upload_scene "direct" before serializing it.
 */
package com.ralnevan.insight.upload;

import com.ralnevan.insight.InsightConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class DirectUploadTask implements Runnable {
    /**
     * Changed in place by run, which adds the upload_scene key.
     */
    public final JSONObject crashLog;

    public DirectUploadTask(JSONObject params) {
        this.crashLog = params;
    }

    @Override
    public final void run() {
        JSONObject content = this.crashLog;
        String url = InsightConfig.config.getJavaCrashUploadUrl();
        try {
            content.put("upload_scene", "direct");
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // The upload result is ignored, so nothing is kept or retried here.
        CrashUploader.upload(url, content.toString(), false);
    }
}
