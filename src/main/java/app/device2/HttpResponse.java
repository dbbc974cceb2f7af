/*
 * Carries an HTTP status code, a raw body and, optionally, response headers.
 */
package app.device2;

import java.util.HashMap;
import java.util.Map;

public final class HttpResponse {
    public Map<String, String> headers;
    public final byte[] body;

    public final int statusCode;

    public HttpResponse(int statusCode, HashMap headers, byte[] originalBody) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = originalBody;
    }

    /**
     * This constructor leaves headers null, so readers must check for it.
     */
    public HttpResponse(int statusCode, byte[] originalBody) {
        this.statusCode = statusCode;
        this.body = originalBody;
    }
}
