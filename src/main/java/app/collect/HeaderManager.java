/*
 * Builds and holds the request header as a JSON object that many threads read. loadHeader runs an
 * ordered list of HeaderProvider instances over a copy of the current header. It swaps the copy
 * in, replays values changed meanwhile, and sets ready only when every required provider
 * succeeded. updateHeader writes copy-on-write, so readers of the volatile header field never see
 * a half-changed object. The custom part of the header is mirrored into the config's header
 * preferences so it survives before the first successful load.
 */
package app.collect;

import util.DeviceCache;
import util.IdListenerRegistry;
import util.Logger;
import util.StringUtils;

import register.AccountSyncDispatcher;
import register.AccountSyncTask;

import app.speed.predictor.CommonUtils;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.applog.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderManager {
    public final HeaderConfig config;
    /**
     * Shared per HeaderConfig through DeviceRegisterHolder, so managers built with the same config
     * reuse one DeviceCache.
     */
    public final DeviceCache deviceRegister;
    public boolean pendingSync;
    public final SharedPreferences prefs;
    public final Context appContext;
    public final ArrayList<HeaderProvider> headerProviders;
    /**
     * Counts load passes in which only SecurityExceptions kept required providers from loading;
     * above 10, such providers are forced to count as loaded.
     */
    public int failedLoads;
    @NonNull
    public volatile JSONObject header;
    /**
     * Set from the last loadHeader pass; until then readers use getHeaderIfReady or the stored
     * custom header.
     */
    public volatile boolean ready;

    public HeaderManager(Application app, HeaderConfig config) {
        headerProviders = new ArrayList<>(32);
        failedLoads = 0;

        this.appContext = app;
        this.config = config;
        this.prefs = config.configPrefs;
        this.header = new JSONObject();

        // Double-checked lookup: the lock on the holder class is taken only when no holder exists
        // yet, and the map is read again inside it.
        DeviceRegisterHolder provider = DeviceRegisterHolder.instances.get(config);
        if (provider == null) {
            synchronized (DeviceRegisterHolder.class) {
                provider = DeviceRegisterHolder.instances.get(config);
                if (provider == null) {
                    // A null app throws only when a new holder must be created; an existing holder
                    // is reused even for a null app.
                    if (app == null) {
                        throw new IllegalArgumentException("context == null");
                    }
                    provider = new DeviceRegisterHolder();
                    provider.registerInfo = new AccountSyncDispatcher(app);
                    if (provider.deviceRegister == null) {
                        provider.deviceRegister = new DeviceCache(app, config, provider.registerInfo);
                        // A static account set before this point is attached to the new cache's
                        // dispatcher.
                        if (DeviceRegisterHolder.account != null) {
                            DeviceCache cache = provider.deviceRegister;
                            Account account = DeviceRegisterHolder.account;
                            AccountSyncDispatcher dispatcher = cache.dispatcher;
                            if (dispatcher != null && account != null) {
                                dispatcher.account = account;
                                ConcurrentHashMap<String, String> values = dispatcher.pendingValues;
                                // Values cached before the account was known are pushed to it.
                                if (values != null && values.size() > 0) {
                                    dispatcher.handler.post(new AccountSyncTask(dispatcher, account));
                                }
                            }
                        }
                    }
                }
            }
        }
        this.deviceRegister = provider.deviceRegister;

        JSONObject customHeader = null;
        Map<String, String> commonHeader = config.config.getCommonHeader();
        // Common headers from InitConfig are merged over the stored custom header. Keys from
        // InitConfig overwrite stored keys with the same name, and entries with empty keys are
        // dropped.
        if (commonHeader != null && !commonHeader.isEmpty()) {
            customHeader = new JSONObject();
            JSONObject existing = this.loadCustomHeader();
            if (existing != null) {
                StringUtils.copyJson(customHeader, existing);
            }

            try {
                for (Map.Entry<String, String> e : commonHeader.entrySet()) {
                    if (!TextUtils.isEmpty(e.getKey())) {
                        customHeader.put(e.getKey(), e.getValue());
                    }
                }
            } catch (Exception ex) {
                Logger.log("", ex);
            }
        }
        // With no common headers customHeader is null; on the fresh, empty header the old "custom"
        // value is also null, so nothing changes and nothing is written.
        saveCustomHeader(customHeader);
    }

    public static void putIfNotEmpty(String key, String value, JSONObject json) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            json.put(key, value);
        }
    }

    /**
     * Empty pieces are dropped, so "a,,b" gives {a, b}, and null or "" gives an empty set.
     */
    public static HashSet splitToSet(String raw) {
        HashSet set = new HashSet();
        if (!TextUtils.isEmpty(raw)) {
            String[] parts = raw.split(",");
            if (parts != null && parts.length > 0) {
                for (String part : parts) {
                    if (!TextUtils.isEmpty(part)) {
                        set.add(part);
                    }
                }
            }
        }
        return set;
    }

    /**
     * Order follows the HashSet's iteration; commas go only between items, so {a} gives "a" and an
     * empty set gives "".
     */
    public static String joinSet(HashSet set) {
        StringBuilder sb = new StringBuilder();
        Iterator iter = set.iterator();

        while (iter.hasNext()) {
            String val = (String) iter.next();
            sb.append(val);
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Nullable
    public final JSONObject getHeaderIfReady() {
        // Null until a loadHeader pass has succeeded.
        return ready ? header : null;
    }

    public final String getAppId() {
        // Falls back to the config's aid while the header has no "aid" key.
        return header.optString("aid", config.getAid());
    }

    /**
     * Merges the given entries over the current custom header. A null or empty map passes null on,
     * which removes "custom" from the header if it was set and stores "" in the preferences.
     */
    public final void updateCustomHeader(HashMap<String, Object> customHeaderMap) {
        JSONObject customHeader = null;
        if (customHeaderMap != null && !customHeaderMap.isEmpty()) {
            customHeader = new JSONObject();
            JSONObject existing = this.loadCustomHeader();
            if (existing != null) {
                StringUtils.copyJson(customHeader, existing);
            }

            try {
                for (Map.Entry<String, Object> e : customHeaderMap.entrySet()) {
                    if (!TextUtils.isEmpty(e.getKey())) {
                        customHeader.put(e.getKey(), e.getValue());
                    }
                }
            } catch (Exception ex) {
                Logger.log("", ex);
            }
        }
        this.saveCustomHeader(customHeader);
    }

    public final boolean updateHeader(Object val, String key) {
        // The old value is read before the lock is taken.
        Object old = header.opt(key);
        boolean changed = false;
        // A change is a non-null value not equal to the old one, or null replacing a non-null
        // value; setting null removes the key through JSONObject.put.
        if ((val != null && !val.equals(old)) || (val == null && old != null)) {
            synchronized (this) {
                try {
                    JSONObject h = header;
                    // A full copy is edited and then published in one assignment, so readers
                    // holding the previous object are unaffected.
                    JSONObject copy = new JSONObject();
                    StringUtils.copyJson(copy, h);
                    copy.put(key, val);
                    header = copy;
                } catch (JSONException e) {
                    Logger.logError(e);
                }
                // Reported as changed even when the put threw, which still triggers the caller's
                // follow-up.
                changed = true;
            }
        }
        Logger.log("updateHeader, " + key + ", " + old + ", " + val, null);
        return changed;
    }

    /**
     * Writes to preferences only when the header actually changed, keeping the stored copy in step
     * with the "custom" key; null is stored as "".
     */
    public final void saveCustomHeader(JSONObject customHeader) {
        if (this.updateHeader(customHeader, "custom")) {
            this.config.headerPrefs.edit()
                    .putString("header_custom_info", customHeader != null ? customHeader.toString() : "")
                    .apply();
        }
    }

    public final JSONObject loadCustomHeader() {
        JSONObject result = null;
        // Once ready, the live header is the source; before that only the stored copy is
        // available.
        if (ready) {
            result = this.header.optJSONObject("custom");
        } else if (this.config != null) {
            try {
                // If nothing is stored, getString returns null and the constructor throws, which
                // is caught and leaves the result null.
                result = new JSONObject(this.config.headerPrefs.getString("header_custom_info", null));
            } catch (Exception ignored) {
            }
        }

        return result;
    }

    /**
     * 0 means no valid device id (device_id or bd_did) or no valid install_id. When both are
     * valid, 1 means the stored version_code matches the header's and 2 means it differs: stored 0
     * by default against a header value of 120 gives 2.
     */
    public final int getDeviceIdState() {
        String did = header.optString("device_id", "");
        String iid = header.optString("install_id", "");
        String bdDid = header.optString("bd_did", "");
        boolean hasDid = StringUtils.isValidId(did) || StringUtils.isValidId(bdDid);
        boolean hasIid = StringUtils.isValidId(iid);
        if (hasDid && hasIid) {
            int cached = prefs.getInt("version_code", 0);
            int current = header.optInt("version_code", -1);
            return cached == current ? 1 : 2;
        }
        return 0;
    }

    public final int getVersionCode() {
        int val = ready ? header.optInt("version_code", -1) : -1;
        // Up to three extra load passes are run while the header is not ready or lacks the value;
        // after that -1 is returned.
        for (int i = 0; i < 3 && val == -1; ++i) {
            this.loadHeader();
            val = ready ? header.optInt("version_code", -1) : -1;
        }
        return val;
    }

    public final String getAppVersion() {
        String str = ready ? header.optString("app_version", null) : null;
        // Same retry as getVersionCode: up to three load passes, then null.
        for (int i = 0; i < 3 && str == null; ++i) {
            this.loadHeader();
            str = ready ? header.optString("app_version", null) : null;
        }
        return str;
    }

    public final boolean loadHeader() {
        synchronized (headerProviders) {
            // The provider list is built once, under the list's own lock. Later providers write
            // after earlier ones, so their values win for any shared key. The OAID collector is
            // added only if enabled when the list is first built.
            if (headerProviders.size() == 0) {
                headerProviders.add(new SessionHeaderItem());
                headerProviders.add(new StoreHeaderItem(appContext, config));
                headerProviders.add(new DeviceHeaderItem(appContext));
                headerProviders.add(new NetworkHeaderItem(appContext));
                headerProviders.add(new NoopCollector());
                headerProviders.add(new AccessTypeCollector(appContext));
                headerProviders.add(new AbHeaderItem(appContext, config));
                headerProviders.add(new RomInfoCollector());
                headerProviders.add(new LaunchHeaderItem(config));
                headerProviders.add(new AppInfoProvider(appContext, 1));
                headerProviders.add(new CdidSimCollector(appContext, 1));
                headerProviders.add(new DeviceIdsCollector(appContext, this));
                headerProviders.add(new NewUserModeCollector(appContext));
                if (AppLog.isOAIdEnabled()) {
                    headerProviders.add(new OaidCollector(appContext, config));
                }
                headerProviders.add(new CdidSimCollector(config, 0));
                headerProviders.add(new AppInfoProvider(appContext, 0));
            }
        }

        // Providers write into a copy, so a partly filled header is never visible to readers.
        JSONObject newHeader = new JSONObject();
        JSONObject old = this.header;
        StringUtils.copyJson(newHeader, old);
        int securityErrCount = 0;
        int notLoadedCount = 0;
        boolean allOk = true;

        for (HeaderProvider provider : headerProviders) {
            boolean needLoad = true;
            // Both HeaderProvider constructors set syncFromSub false, so a loaded provider that is
            // not always reloaded is skipped; isProcessMain is still called and resolves the
            // process code.
            if (provider.loaded && !provider.alwaysReload) {
                needLoad = !config.isProcessMain() && provider.syncFromSub;
                Logger.log("needSyncFromSub " + provider + " " + needLoad, null);
            }

            if (needLoad) {
                try {
                    // loaded keeps the previous result if fill throws, since the assignment never
                    // happens.
                    provider.loaded = provider.fill(newHeader);
                } catch (JSONException e) {
                    Logger.logError(e);
                } catch (SecurityException se) {
                    // Only required providers count SecurityExceptions; optional ones are ignored.
                    if (!provider.optional) {
                        securityErrCount++;
                        Logger.log(CommonUtils.newStringBuilder("loadHeader, ").append(failedLoads).toString(), se);
                        // Uses the count from earlier passes; once it exceeds 10, a provider that
                        // keeps failing this way is marked loaded so it stops blocking readiness.
                        if (!provider.loaded && failedLoads > 10) {
                            provider.loaded = true;
                        }
                    }
                }

                if (!provider.loaded && !provider.optional) {
                    ++notLoadedCount;
                }
            }

            // ready needs every provider to be loaded or optional.
            allOk &= provider.loaded || provider.optional;
        }

        // The header as it stands now may differ from old if updateHeader ran while providers were
        // filling newHeader.
        JSONObject current = this.header;
        this.header = newHeader;

        // Values changed through updateHeader while the providers ran are passed through again, key by key.
        for (Iterator iter = current.keys(); iter.hasNext(); ) {
            String key = (String) iter.next();
            Object val = current.opt(key);
            if (val != null && !val.equals(old.opt(key))) {
                this.updateHeader(val, key);
            }
        }

        this.ready = allOk;
        if (Logger.debug) {
            Logger.log(
                    CommonUtils.newStringBuilder("loadHeader, ").append(this.ready)
                            .append(", ").append(failedLoads)
                            .append(", ").append(header.toString())
                            .toString(),
                    null
            );
        } else {
            Logger.log(
                    CommonUtils.newStringBuilder("loadHeader, ")
                            .append(this.ready)
                            .append(", ")
                            .append(failedLoads)
                            .toString(),
                    null
            );
        }

        // The counter rises only when every required provider left unloaded failed with a
        // SecurityException. If ids are already present (state 1 or 2) it jumps by 11, so from 0
        // it reaches 11 and the next pass forces those providers loaded.
        if (securityErrCount > 0 && securityErrCount == notLoadedCount) {
            ++failedLoads;
            int state = this.getDeviceIdState();
            if (state != 0) {
                failedLoads += 10;
            }
        }

        // Listeners for this app id get the current device, install and session ids after each
        // successful pass.
        if (ready) {
            String appId = this.getAppId();
            IdListenerRegistry notifier = IdListenerRegistry.forAppId(appId);
            String did = AppLog.getInstance(this.config.getAid()).getDid();
            String iid = header.optString("install_id", "");
            String ssid = header.optString("ssid", "");
            notifier.onIdLoaded(did, iid, ssid);
        }

        return this.ready;
    }
}
