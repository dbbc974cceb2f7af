// Stand-in for the crash SDK's URL settings. Every address is built from one setting, host, which
// points at this machine (BuildConfig's address); CrashUploader sends every request there.
package com.ralnevan.insight;

import com.bravilin.riveryardtheatre.BuildConfig;

public final class ConfigManager {
    public String host = BuildConfig.app_scheme + "://" + BuildConfig.app_host + ":" + BuildConfig.app_port;
    public boolean debugMode = BuildConfig.DEBUG;

    public boolean isDebugMode() {
        return debugMode;
    }

    public String getConfigUrl() {
        return host + "/apm/settings";
    }

    public String getJavaCrashUploadUrl() {
        return host + "/apm/collect/crash";
    }

    public String getLaunchCrashUploadUrl() {
        return host + "/apm/collect/launch";
    }

    public String getExceptionUploadUrl() {
        return host + "/apm/collect/exception";
    }

    public String getAlogUploadUrl() {
        return host + "/apm/collect/alog";
    }

    public String getMonitorUrl() {
        return host + "/apm/collect/monitor";
    }
}
