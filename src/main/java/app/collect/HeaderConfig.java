/*
 * Holds per-app settings for header building: the InitConfig, three SharedPreferences files and
 * cached runtime values. The custom-header and session files are keyed by the app id, so several
 * app ids in one process keep separate data. The A/B config is parsed lazily from the header file.
 * Channel lookup and batch interval each fall back through several sources. Whether this is the
 * main process is worked out once and stored back into InitConfig.
 */
package app.collect;

import util.Logger;
import util.StringUtils;

import app.speed.predictor.CommonUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ralnevan.applog.InitConfig;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderConfig {
    public final SharedPreferences configPrefs;
    public final Context appContext;
    public final InitConfig config;
    public final SharedPreferences headerPrefs;
    public final HashSet<String> enabledKeys;
    public final HashSet<String> blockedKeys;
    public final SharedPreferences sessionPrefs;
    public int initState;
    public long batchInterval;
    public String deviceId;
    public int retryCount;
    public boolean customLaunch;
    public int limit;
    public volatile JSONObject abConfig;
    public volatile String abVersion;
    public long lastSyncTime;

    public HeaderConfig(Application app, InitConfig config) {
        this.retryCount = 0;
        this.limit = 27;
        this.lastSyncTime = 0;
        this.initState = 0;
        this.batchInterval = 0L;
        this.deviceId = null;

        this.appContext = app;
        this.config = config;
        // The general config file takes its name straight from InitConfig.
        this.configPrefs = app.getSharedPreferences(config.getSpName(), Context.MODE_PRIVATE);

        // With an aid of "1234" the file is named "header_custom_1234"; HeaderManager stores the
        // custom header here under "header_custom_info".
        String headerSpName = CommonUtils.newStringBuilder("header_custom_")
                .append(config.getAid())
                .toString();
        this.headerPrefs = app.getSharedPreferences(headerSpName, Context.MODE_PRIVATE);

        String timeSpName = CommonUtils.newStringBuilder("last_sp_session_")
                .append(config.getAid())
                .toString();
        this.sessionPrefs = app.getSharedPreferences(timeSpName, Context.MODE_PRIVATE);

        this.enabledKeys = new HashSet<>();
        this.blockedKeys = new HashSet<>();
        this.deviceId = config.getDid();
        this.customLaunch = config.isCustomLaunch();
    }

    /**
     * Parsed once from the header file and then served from the volatile field.
     */
    public final JSONObject getAbConfig() {
        if (abConfig == null) {
            synchronized (this) {
                JSONObject parsed = null;
                try {
                    String json = headerPrefs.getString("ab_configure", "");
                    // An absent key returns "", and new JSONObject("") throws JSONException, so a
                    // missing config ends up as an empty object, never null.
                    parsed = new JSONObject(json);
                } catch (JSONException ignored) {
                }
                if (parsed == null) {
                    parsed = new JSONObject();
                }
                abConfig = parsed;
            }
        }
        return abConfig;
    }

    public final String getAid() {
        return config.getAid();
    }

    /**
     * Channel sources are tried in order: the configured channel, the tweaked channel, then the
     * manifest meta-data entry. The first non-empty one wins.
     */
    public final String getChannel() {
        String channel = config.getChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = config.getTweakedChannel();
        }

        if (TextUtils.isEmpty(channel)) {
            Context ctx = appContext;
            try {
                // If the app has no meta-data bundle, metaData is null and the
                // NullPointerException is caught and logged, returning whatever empty value came
                // before.
                channel = ctx.getPackageManager()
                        .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString("UMENG_CHANNEL");
            } catch (Throwable t) {
                Logger.log("getChannel", t);
            }
        }
        return channel;
    }

    public final long getBatchInterval() {
        // The in-memory value is used only between 10000 and 300000 inclusive; the initial 0 or
        // anything outside that range falls back to the stored value, default 60000.
        boolean valid = batchInterval >= 10000 && batchInterval <= 300000;
        if (valid) {
            return batchInterval;
        }
        return configPrefs.getLong("batch_event_interval", 60000L);
    }

    /**
     * Process code 0 means not yet known; 1 marks the main process and 2 a sub-process. Only code
     * 1 returns true.
     */
    public final boolean isProcessMain() {
        InitConfig cfg = this.config;
        int process = cfg.getProcess();
        if (process == 0) {
            // The name is cached in the static StringUtils.processName, so it is looked up at most
            // once while it stays non-empty.
            String mainProcessName = StringUtils.processName;
            if (TextUtils.isEmpty(mainProcessName)) {
                StringUtils.processName = com.bytedance.apm.common.utility.ProcessNameUtils.getProcessName();
                if (Logger.debug) {
                    Logger.log(CommonUtils.newStringBuilder("getProcessName, ")
                            .append(StringUtils.processName)
                            .toString(), null);
                }
                mainProcessName = StringUtils.processName;
            }
            if (!TextUtils.isEmpty(mainProcessName)) {
                // A process name with a colon, such as "app:push", is a sub-process (2); a plain
                // name is main (1).
                int val = mainProcessName.contains(":") ? 2 : 1;
                cfg.setProcess(val);
            } else {
                // When no name could be found the code stays 0, so the lookup is tried again on
                // the next call.
                cfg.setProcess(0);
            }
        }
        return cfg.getProcess() == 1;
    }
}
