// Stand-in for the crash SDK's config store: keeps the last fetched remote config and when it came.
package common;

import com.ralnevan.insight.upload.ConfigCache;

import org.json.JSONArray;

public final class DbModule {
    public static volatile JSONArray config;
    public static volatile long updateTime;

    public static void updateConfig(boolean fromNet, JSONArray data) {
        config = data;
        updateTime = System.currentTimeMillis();
        ConfigCache.loaded = true;
    }
}
