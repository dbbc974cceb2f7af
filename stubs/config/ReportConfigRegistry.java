// Stand-in for the SDK monitor's per-app report settings.
package config;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ReportConfigRegistry {
    public static final ConcurrentHashMap<String, Config> configs = new ConcurrentHashMap<>();

    public interface Config {
        int reportInterval();

        int reportCount();

        JSONObject reportJsonHeaderInfo();
    }
}
