// Stand-in for the device register that the APM SDK embeds (not served): here only its network client.
package com.ralnevan.applog;

import app.core.HttpClient;

public final class AppLog {
    private static final HttpClient netClient = new HttpClient();

    public static HttpClient getNetClient() {
        return netClient;
    }
}
