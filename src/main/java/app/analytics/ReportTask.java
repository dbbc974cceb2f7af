/*
 * Sends a JSON payload to a URL with an API key header from whatever thread calls run, then
 * reports the outcome on the main thread. It checks connectivity first, and with no connected
 * network it posts an IndexedCallbackTask with index 0 and sends nothing. A request that returns
 * normally posts a CompletionTask, while any thrown error is logged and posts an
 * IndexedCallbackTask with index 1.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import app.core.HttpClient;
import app.upload.UploadCallback;

import org.json.JSONObject;

public final class ReportTask implements Runnable {

    /**
     * Shared by all instances, so every callback is posted to the main thread instead of running
     * on the thread that called run.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final AppLogImpl core;
    public final String url;
    public final String apiKey;
    public final JSONObject payload;
    public final UploadCallback listener;

    public ReportTask(AppLogImpl core, String url, String apiKey, JSONObject payload, ReportChainListener chainListener, Application context) {
        this.core = core;
        this.url = url;
        this.apiKey = apiKey;
        this.payload = payload;
        this.listener = chainListener;
        this.context = context;
    }

    @Override
    public void run() {
        AppLogImpl core = this.core;
        Handler handler = mainHandler;
        try {
            boolean available;
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                available = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            } catch (Throwable ignored) {
                // If the connectivity query itself throws, the task behaves as if offline.
                available = false;
            }
            if (!available) {
                handler.post(new IndexedCallbackTask(this, 0));
                return;
            }

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("X-APIKEY", apiKey);

            ((HttpClient) core.getNetClient()).request((byte) 1, url, payload, headers, (byte) 0, false, 60000);
            // Reached only when request returns without throwing.
            handler.post(new CompletionTask(this));
        } catch (Throwable th) {
            core.logger.error(9, th, "Report profile failed");
            handler.post(new IndexedCallbackTask(this, 1));
        }
    }

}
