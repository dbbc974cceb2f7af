// Stand-in for the SDK monitor's entry (SDKMonitor): each record it is handed is logged.
package com.bytedance.framwork.core.apm;

import android.util.Log;

import org.json.JSONObject;

public class SDKMonitor {
    private static final String TAG = "SDKMonitor";

    public void monitorApiError(long time, long duration, String api, String method, String url, int status, JSONObject extra) {
        Log.d(TAG, "api_error " + api + " " + status);
    }

    public void monitorSLA(long time, long duration, String api, String method, String url, int status, JSONObject extra) {
        Log.d(TAG, "api_all " + api + " " + status);
    }

    public void monitorCommonLogInternal(String name, JSONObject data, long time) {
        Log.d(TAG, "log " + name);
    }

    public void monitorService(String name, int status, JSONObject metric, JSONObject category, JSONObject attributes, JSONObject extra, long time) {
        Log.d(TAG, "service " + name + " " + status);
    }
}
