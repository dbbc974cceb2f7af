// Stand-in for the device register that the APM SDK embeds (not served): its network client, its
// privacy switches and one instance per app id holding the device id the register server gave.
package com.ralnevan.applog;

import app.core.HttpClient;

import java.util.concurrent.ConcurrentHashMap;

public final class AppLog {
    private static final HttpClient netClient = new HttpClient();
    private static final ConcurrentHashMap<String, AppLog> instances = new ConcurrentHashMap<>();

    /** Whether the app allows reading the OAID and the android id. */
    public static volatile boolean oaidEnabled = true;
    public static volatile boolean androidIdEnabled = true;

    /** Set when the register server answers; no such server runs here. */
    public volatile String did;

    public static HttpClient getNetClient() {
        return netClient;
    }

    public static boolean isOAIdEnabled() {
        return oaidEnabled;
    }

    public static boolean isAndroidIdEnabled() {
        return androidIdEnabled;
    }

    public static AppLog getInstance(String aid) {
        return instances.computeIfAbsent(aid, key -> new AppLog());
    }

    public String getDid() {
        return did;
    }
}
