package com.bravilin.riveryardtheatre;

/** Build settings; the server address points at this machine. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bravilin.riveryardtheatre";
    public static final String app_scheme = "http";
    public static final String app_host = "127.0.0.1";
    public static final String app_port = "8080";
}
