// Stand-in for the crash SDK's remote-config cache check: loaded once a config is held, and a fetch
// is due when none is held or the held one is over an hour old.
package com.ralnevan.insight.upload;

import common.DbModule;

public final class ConfigCache {
    public static boolean initialized;
    public static boolean loaded;

    public static void init() {
        initialized = true;
        loaded = DbModule.config != null;
    }

    public static boolean needsFetch() {
        return DbModule.config == null || System.currentTimeMillis() - DbModule.updateTime > 3600_000L;
    }
}
