// Stand-in for the crash SDK's global holder (its "NpthBus", also reached as OooOO0_2, core.NpthCore,
// npth.NpthCore and app.crash.NpthCore): the context, the host's common params, the URL settings and
// the per-process session id. The host hands them in through init, as it would start the SDK.
package com.ralnevan.insight;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.UUID;

public final class InsightConfig {
    public static Context context;
    public static Application application;
    public static ICommonParams commonParams;
    public static final ConfigManager config = new ConfigManager();
    public static final String sessionId = UUID.randomUUID().toString();

    public static void init(Application app, ICommonParams params) {
        application = app;
        context = app;
        commonParams = params;
    }

    public static void ensureInitialized() {
        if (context == null) {
            throw new IllegalArgumentException("NpthBus not init");
        }
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static AppInfo getAppInfo() {
        return new AppInfo();
    }

    /** The app id ("aid") from the host's common params. */
    public static final class AppInfo {
        public String getAppId() {
            Map params = commonParams == null ? null : commonParams.getCommonParams();
            Object aid = params == null ? null : params.get("aid");
            return aid == null ? null : String.valueOf(aid);
        }
    }
}
