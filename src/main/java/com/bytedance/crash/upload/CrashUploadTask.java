/*
 * A Runnable that sends one crash report: it makes sure the config is initialized, tags the JSON
 * with upload_scene "direct", and posts its string form through CrashUploader.
 */
package com.bytedance.crash.upload;

import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.upload.CrashUploader;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashUploadTask implements Runnable {
    public final JSONObject payload;

    @Override
    public final void run() {
        JSONObject wrap = payload;
        InsightConfig.ensureInitialized();
        try {
            // Changes the caller's object in place, and if the tag cannot be added the report is
            // still sent.
            wrap.put("upload_scene", "direct");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CrashUploader.upload("https://apmplus.volces.com/apm/collect/crash", wrap.toString(), true);
    }

    public CrashUploadTask(JSONObject jSONObject) {
        this.payload = jSONObject;
    }
}
