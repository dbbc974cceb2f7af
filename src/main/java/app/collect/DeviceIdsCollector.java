/*
 * Adds carrier, mcc_mnc, clientudid and openudid to the header, then calls
 * DeviceRegisterHolder.logNewUserMode. Carrier data lives in static fields of this class, and both
 * ids are cached in static fields of DeviceCache, so once cached each id is reused without
 * touching preferences. When no id is cached, it is loaded from or created in the
 * "snssdk_openudid" preferences, and the openudid may come from the Android ID instead. Either
 * way, the DeviceCache suffix is appended before caching.
 */
package app.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ralnevan.applog.AppLog;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.ClientUdidHandler;
import app.analytics.KeyValueStore;
import app.analytics.OpenUdidSetting;
import app.speed.predictor.CommonUtils;
import util.DeviceCache;
import util.Logger;
import util.StringUtils;

public final class DeviceIdsCollector extends HeaderProvider {

    public static volatile String carrierName;
    public static volatile String mccMnc;

    public final Context context;
    public final HeaderManager params;

    public DeviceIdsCollector(Context context, HeaderManager params) {
        super(false, false);
        this.context = context;
        this.params = params;
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {

        // Carrier fields are read once per process. A missing telephony service stores "" so the
        // block does not run again. Every call adds the cached carrier and mcc_mnc.
        if (carrierName == null || mccMnc == null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                carrierName = tm.getNetworkOperatorName();
                mccMnc = tm.getNetworkOperator();
            } else {
                carrierName = "";
                mccMnc = "";
            }
        }
        HeaderManager.putIfNotEmpty("carrier", carrierName, header);
        HeaderManager.putIfNotEmpty("mcc_mnc", mccMnc, header);

        // On a cache miss, an id already stored in preferences is reused and also passed to the
        // udid KeyValueStore. A missing or invalid id is replaced by a random UUID, committed
        // synchronously so that later processes read the same value.
        DeviceCache deviceCache = params.deviceRegister;
        String clientUdid;
        if (!TextUtils.isEmpty(DeviceCache.clientUdid)) {
            clientUdid = DeviceCache.clientUdid;
        } else {
            try {
                SharedPreferences prefs = deviceCache.context.getSharedPreferences("snssdk_openudid", 0);
                clientUdid = prefs.getString("clientudid", null);
                if (!StringUtils.isValid(clientUdid)) {
                    clientUdid = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("clientudid", clientUdid);
                    editor.commit();
                } else {
                    deviceCache.udidCache.resolve(clientUdid, null, new ClientUdidHandler(deviceCache.udidCache));
                }
                if (!TextUtils.isEmpty(clientUdid)) {
                    clientUdid = clientUdid + deviceCache.suffix;
                }
                // The suffixed value is cached here; on an exception nothing is cached and "" is
                // used, so the next call reads the preferences again.
                DeviceCache.clientUdid = clientUdid;
            } catch (Exception e) {
                Logger.d("", e);
                clientUdid = "";
            }
        }
        HeaderManager.putIfNotEmpty("clientudid", clientUdid, header);

        DeviceCache idCache = params.deviceRegister;
        String openUdid;
        if (!TextUtils.isEmpty(DeviceCache.openUdid)) {
            openUdid = DeviceCache.openUdid;
        } else {
            if (AppLog.isAndroidIdEnabled()) {
                Context appContext = idCache.context;
                try {
                    SharedPreferences globalCache;
                    synchronized (KeyValueStore.class) {
                        globalCache = appContext.getSharedPreferences("_apm_global_cache", 0);
                    }
                    // The Android ID is read first from a shared "_apm_global_cache" entry and
                    // queried from Settings.Secure only when that entry is empty; a non-empty
                    // result is then stored there for later reads.
                    openUdid = globalCache.getString("Secure.getString_android_id", null);
                    if (TextUtils.isEmpty(openUdid)) {
                        openUdid = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                        if (!TextUtils.isEmpty(openUdid)) {
                            globalCache.edit().putString("Secure.getString_android_id", openUdid).commit();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    openUdid = null;
                }
            } else {
                openUdid = "";
            }
            try {
                // One specific Android ID value is treated like an invalid one and routed to the
                // fallback; a usable ID is handed to the androidIdCache store, whose return value
                // becomes the openudid.
                if (StringUtils.isValid(openUdid) && !"9774d56d682e549c".equals(openUdid)) {
                    KeyValueStore store = idCache.androidIdCache;
                    openUdid = store.resolve(null, openUdid, new OpenUdidSetting(store));
                } else {
                    // fall back to a stored random id when the android id is unusable
                    SharedPreferences prefs = idCache.context.getSharedPreferences("snssdk_openudid", 0);
                    String saved = prefs.getString("openudid", null);
                    if (!StringUtils.isValid(saved)) {
                        SecureRandom random = new SecureRandom();
                        // Produces an 80-bit random number in hex, and a result shorter than 13
                        // characters is left-padded with 'F': for example "1a2b3c4d5e" (10 chars)
                        // gets padding 3 and becomes "FFF1a2b3c4d5e".
                        String generated = new BigInteger(80, random).toString(16);
                        if (generated.charAt(0) == '-') {
                            generated = generated.substring(1);
                        }
                        int padding = 13 - generated.length();
                        if (padding > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (; padding > 0; padding--) {
                                builder.append('F');
                            }
                            generated = builder.append(generated).toString();
                        }
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("openudid", generated);
                        editor.commit();
                        openUdid = generated;
                    } else {
                        KeyValueStore store = idCache.udidCache;
                        store.resolve(saved, null, new OpenUdidSetting(store));
                        openUdid = saved;
                    }
                }
            } catch (Exception e) {
                // An exception here is only logged, and openUdid keeps whatever value it held when
                // the exception was thrown.
                Logger.d("", e);
            }
            if (!TextUtils.isEmpty(openUdid)) {
                openUdid = CommonUtils.newStringBuilder(openUdid).append(idCache.suffix).toString();
            }
            // Unlike clientudid, an empty openudid is never cached, so every call retries the
            // lookup until one succeeds.
            if (!TextUtils.isEmpty(openUdid)) {
                DeviceCache.openUdid = openUdid;
            }
        }
        HeaderManager.putIfNotEmpty("openudid", openUdid, header);

        // Runs on every call after the ids are in the header, whether they came from the cache or
        // not.
        DeviceRegisterHolder.logNewUserMode(context);

        return true;
    }
}
