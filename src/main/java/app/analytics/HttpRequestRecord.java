/*
 * Captures one HTTP request as a load listener record and turns it into JSON. The JSON holds the
 * app id, network id, url, body, request headers, method byte and timestamp. All fields are fixed
 * at construction, but toJson rereads the connection's request headers on every call.
 */
package app.analytics;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import app.core2.AsyncLoader;

import com.bytedance.bdtracker.OooO0OO_2;

import org.json.JSONObject;

public final class HttpRequestRecord implements AsyncLoader.LoadListener {
    public final OooO0OO_2 app;
    public final HttpURLConnection connection;
    public final String networkId;
    public final String url;
    public final JSONObject data;
    public final byte method;
    public final long time;

    public HttpRequestRecord(
            OooO0OO_2 app,
            HttpURLConnection connection,
            String networkId,
            String url,
            JSONObject data,
            byte method,
            long time) {
        this.app = app;
        this.connection = connection;
        this.networkId = networkId;
        this.url = url;
        this.data = data;
        this.method = method;
        this.time = time;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject root = new JSONObject();
        final JSONObject header = new JSONObject();
        try {
            // getRequestProperties throws IllegalStateException once the connection is connected.
            // The catch then returns an empty root, because nothing has been put yet.
            final Map<String, List<String>> headers = connection.getRequestProperties();
            if (!headers.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                    // Multi-valued headers are joined with commas, so Accept values a and b become
                    // "a,b".
                    header.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
                }
            }
            root.put("appId", app.appContext.appId);
            root.put("nid", networkId);
            root.put("url", url);
            root.put("data", data);
            root.put("header", header);
            // The method is stored as its numeric byte code, not as a verb string.
            root.put("method", method);
            root.put("time", time);
        } catch (Throwable t) {
            // ignore
        }
        return root;
    }

}
