/*
 * Fills a header JSON object with carrier details and two device identifiers, clientudid and
 * openudid. Carrier and mcc_mnc are added only when operator info is enabled and "carrier" is not
 * disabled. Each identifier is first looked up in a static cache on DeviceParamsStore, which every
 * collector shares. On a miss it is read from or created in shared preferences and then suffixed
 * with localSuffix. Once a non-empty value is cached, later fills reuse it without touching
 * preferences or system settings.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.UUID;

import app.collect.HeaderManager;
import app.collect.HeaderProvider;
import app.core2.DefaultLogger;
import app.core2.Logger;
import app.speed.predictor.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceParamCollector extends HeaderProvider {

    public final DeviceIdentity header;

    public final AppContext config;

    public final Context context;

    public DeviceParamCollector(Context context, AppContext config, DeviceIdentity header) {
        super(false, false);
        this.context = context;
        this.header = header;
        this.config = config;
    }

    public String getName() {
        return "DeviceParams";
    }

    @Override
    public boolean fill(JSONObject bullet) throws JSONException {


        if (this.config.initConfig.isOperatorInfoEnabled() && !this.config.isDisabled("carrier")) {
            TelephonyManager phone = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

            // The operator name is null when the telephony service is unavailable. The validity
            // check then decides whether the key is written.
            String carrier = phone != null ? phone.getNetworkOperatorName() : null;
            if (JsonEventHandler.StringUtils.isValid(carrier)) {
                HeaderManager.putIfNotEmpty("carrier", carrier, bullet);
            }
            TelephonyManager phone2 = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

            String mcc_mnc = phone2 != null ? phone2.getNetworkOperator() : null;

            if (JsonEventHandler.StringUtils.isValid(mcc_mnc)) {
                HeaderManager.putIfNotEmpty("mcc_mnc", mcc_mnc, bullet);
            }
        }


        DeviceParamsStore paramsStore = this.header.paramsStore;
        String clientudid;
        // A cached value already carries the suffix, so it is used as is and the suffix is never
        // appended twice.
        if (!TextUtils.isEmpty(DeviceParamsStore.cachedClientUdid)) {
            clientudid = DeviceParamsStore.cachedClientUdid;
        } else {
            try {
                SharedPreferences preferences = SharedPrefStore.getSharedPreferences(paramsStore.context, "snssdk_openudid");
                clientudid = preferences.getString("clientudid", null);
                // A stored id that fails the check is replaced by a random UUID and saved with
                // apply, which writes asynchronously. A valid stored id is instead handed to
                // udidCache.resolve, whose return value is not used here.
                if (!JsonEventHandler.StringUtils.isValidUdid(clientudid)) {
                    clientudid = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("clientudid", clientudid);
                    editor.apply();
                } else {
                    KeyValueStore udidCache = paramsStore.udidCache;
                    udidCache.resolve(clientudid, null, new ClientUdidHandler(udidCache));
                }
                // The suffix is added after saving, so preferences hold the bare id while the
                // static cache holds the suffixed one.
                if (!TextUtils.isEmpty(clientudid)) {
                    clientudid = clientudid + paramsStore.localSuffix;
                }
                DeviceParamsStore.cachedClientUdid = clientudid;
            } catch (Throwable e) {
                Logger logger = paramsStore.appLog.logger;
                logger.error(paramsStore.providerNames, "getClientUDID failed", e);
                // On any failure the empty string is used and the cache stays unset, so the next
                // fill tries again.
                clientudid = "";
            }
        }
        HeaderManager.putIfNotEmpty("clientudid", clientudid, bullet);

        DeviceParamsStore openUdidStore = this.header.paramsStore;
        String openUdid;
        if (!TextUtils.isEmpty(DeviceParamsStore.cachedOpenUdid)) {
            openUdid = DeviceParamsStore.cachedOpenUdid;
        } else {
            AppContext storeConfig = openUdidStore.config;
            // When android id collection is off, openUdid starts empty. The check below then
            // decides between the android id path and the stored or generated fallback.
            if (!(storeConfig.initConfig.isAndroidIdEnabled() && !storeConfig.isDisabled("openudid"))) {
                openUdid = "";
            } else {
                Context appContext = openUdidStore.context;
                try {
                    PrefsHelper prefsHelper = PrefsHelper.getInstance(appContext);
                    // Locking the helper makes the "contains, else query Settings.Secure and save"
                    // sequence atomic. This keeps two threads from both querying and saving under
                    // the same key.
                    synchronized (prefsHelper) {
                        if (prefsHelper.getStore("Secure.getString_android_id").contains("Secure.getString_android_id")) {
                            openUdid = prefsHelper.getStore("Secure.getString_android_id")
                                    .getString("Secure.getString_android_id", null);
                        } else {
                            DefaultLogger.getLogger()
                                    .log(0, Collections.singletonList("HardwareUtils"),
                                    "[DeviceMeta] Try to get android id by secure.getString");
                            openUdid = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                            prefsHelper.save("Secure.getString_android_id", openUdid);
                        }
                    }
                } catch (Throwable e) {
                    DefaultLogger.getLogger().error(Collections.singletonList("HardwareUtils"), "Get androidId failed", e);
                    openUdid = null;
                }
            }
            try {
                // skip the well-known invalid android id
                if (JsonEventHandler.StringUtils.isValidUdid(openUdid) && !"9774d56d682e549c".equals(openUdid)) {
                    KeyValueStore androidIdCache = openUdidStore.androidIdCache;
                    // A usable android id goes through androidIdCache.resolve, and whatever
                    // resolve returns becomes the openudid.
                    openUdid = androidIdCache.resolve(null, openUdid, new OpenUdidSetting(androidIdCache));
                } else {
                    SharedPreferences preferences = SharedPrefStore.getSharedPreferences(openUdidStore.context, "snssdk_openudid");
                    String stored = preferences.getString("openudid", null);
                    if (JsonEventHandler.StringUtils.isValidUdid(stored)) {
                        KeyValueStore udidCache = openUdidStore.udidCache;
                        // Here the return of resolve is ignored and the stored value itself is
                        // used.
                        udidCache.resolve(stored, null, new OpenUdidSetting(udidCache));
                        openUdid = stored;
                    } else {
                        SecureRandom random = new SecureRandom();
                        // This is an 80-bit random number in hex, so it has at most 20 digits. It
                        // can be shorter when its leading bits are zero.
                        String generated = new BigInteger(80, random).toString(16);
                        if (generated.charAt(0) == '-') {
                            generated = generated.substring(1);
                        }
                        // left-pad with 'F' up to 13 characters
                        int padding = 13 - generated.length();
                        // Example: a 6-character result "1a2b3c" gives padding 7, which yields
                        // "FFFFFFF1a2b3c" at exactly 13 characters.
                        if (padding > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (; padding > 0; padding--) {
                                builder.append('F');
                            }
                            generated = builder.append(generated).toString();
                        }
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("openudid", generated);
                        editor.apply();
                        openUdid = generated;
                    }
                }
            } catch (Throwable e) {
                // On failure, openUdid keeps whatever value it had reached, which may be empty,
                // null or the android id.
                openUdidStore.appLog.logger.error(openUdidStore.providerNames, "getOpenUdid failed", e);
            }
            if (!TextUtils.isEmpty(openUdid)) {
                openUdid = CommonUtils.newStringBuilder(openUdid).append(openUdidStore.localSuffix).toString();
            }
            // Only a non-empty value is cached, so an empty result is computed again on the next
            // fill.
            if (!TextUtils.isEmpty(openUdid)) {
                DeviceParamsStore.cachedOpenUdid = openUdid;
            }
        }
        HeaderManager.putIfNotEmpty("openudid", openUdid, bullet);
        // Returns true whenever it finishes without an exception.
        return true;
    }
}
