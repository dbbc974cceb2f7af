// Stand-in for the AppLog SDK's network client (not served): plain HttpURLConnection requests; a
// response code of 300 or more throws, as any failure to reach the server does.
package app.core;

import network.NetClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public final class HttpClient implements NetClient {

    /** method 0 is GET, any other POST. */
    public String request(byte method, String url, JSONObject body, Map<String, String> headers, byte responseType, boolean encrypt, int timeoutMs) throws IOException {
        byte[] data = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        return new String(send(method == 0 ? "GET" : "POST", url, headers, data, timeoutMs), StandardCharsets.UTF_8);
    }

    /** POSTs body to url. */
    public byte[] Oooo000(String url, Map<String, String> headers, byte[] body) throws IOException {
        return send("POST", url, headers, body, 60000);
    }

    private static byte[] send(String method, String url, Map<String, String> headers, byte[] body, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
