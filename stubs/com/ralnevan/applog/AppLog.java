// Stand-in for the device register that the APM SDK embeds (not served): its network client, its
// privacy switches, one instance per app id holding the device id the register server gave, and the
// events handed to it (kept in received: no server takes them).
package com.ralnevan.applog;

import app.analytics.EventBase;
import app.core.HttpClient;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    private static final HttpClient netClient = new HttpClient();
    private static final ConcurrentHashMap<String, AppLog> instances = new ConcurrentHashMap<>();
    public static final List<EventBase> received = new CopyOnWriteArrayList<>();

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

    public static void receive(EventBase event) {
        received.add(event);
    }

    public String getDid() {
        return did;
    }
}
