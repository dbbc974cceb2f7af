/*
 * Builds the common query parameters added to request URLs. addDeviceParams gathers device,
 * display, locale, OS and header-derived values into a map. buildUrl then appends each entry whose
 * name the URL does not already have and whose value is non-empty. Header fields are read through
 * getTypedValue, which falls back to appConfig when no header object is given. Resolution and dpi
 * are kept in static CommonHelper fields, so they are computed once and shared across calls. Some
 * identifiers are added only when the level is L0.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.bytedance.applog.Level;
import com.bytedance.bdtracker.t4;

import app.device.UdidListHelper;
import app.helper.CommonHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class UrlParamsBuilder {

    public final AppLogImpl appConfig;

    /**
     * Pairs the header key to read with the query name to write and the class the value is cast
     * to. For example, install_id is written as iid.
     */
    public static final class ParamSpec {
        public final String key;
        public final String alias;
        public final Class type;

        public ParamSpec(Class type, String key, String alias) {
            this.key = key;
            this.alias = alias;
            this.type = type;
        }
    }

    // 通过 key 从 header 中取出的字段，加入 url 公参
    public static final ParamSpec[] FIELD_SPECS = new ParamSpec[]{
            new ParamSpec(String.class, "aid", "aid"),
            new ParamSpec(String.class, "google_aid", "google_aid"),

            new ParamSpec(String.class, "carrier", "carrier"),
            new ParamSpec(String.class, "mcc_mnc", "mcc_mnc"),
            new ParamSpec(String.class, "sim_region", "sim_region"),
            new ParamSpec(String.class, "device_id", "device_id"),
            new ParamSpec(String.class, "bd_did", "bd_did"),
            new ParamSpec(String.class, "install_id", "iid"),
            new ParamSpec(String.class, "clientudid", "clientudid"),

            new ParamSpec(String.class, "app_name", "app_name"),
            new ParamSpec(String.class, "app_version", "version_name"),
            new ParamSpec(Integer.class, "version_code", "version_code"),
            new ParamSpec(Integer.class, "manifest_version_code", "manifest_version_code"),
            new ParamSpec(Integer.class, "update_version_code", "update_version_code"),
            new ParamSpec(Integer.class, "sdk_version_code", "sdk_version_code")
    };

    public UrlParamsBuilder(AppLogImpl config) {
        this.appConfig = config;
    }

    /**
     * 获取 header 相关字段
     **/
    @Nullable
    public final <T> T getTypedValue(JSONObject header, String key, T defaultValue, Class<T> cls) {
        // A null header makes appConfig supply the value, including its own defaulting.
        if (header == null) {
            return appConfig.getHeaderValue(key, defaultValue, cls);
        }

        T result = null;
        // opt() 在字段不存在或值为 NULL 时返回 null
        final Object value = header.opt(key);
        // Example: if version_code is stored as a Long or a String, the cast to Integer throws and
        // is logged, and the null default leaves the parameter out.
        if (value != null && cls != null) {
            try {
                result = cls.cast(value);
            } catch (Throwable e) {
                // 强制类型转换失败
                appConfig.logger
                        .log(11, e, "Cast type failed.");
            }
        }

        // The default is also returned when the key is missing or cls is null.
        return result != null ? result : defaultValue;
    }


    /**
     * 将指定的 Map 的参数添加到指定的 url 中
     * 1. 对于 url 中已存在的字段，不做处理
     * 2. 对于 value 为空，不添加到 url
     */
    public final String buildUrl(JSONObject header, String url, boolean rangersEventVerifyEnable, Level ue) {
        // Without an application context or a URL, the input is returned unchanged.
        if (appConfig.application == null || TextUtils.isEmpty(url)) {
            return url;
        }
        final Uri uri = Uri.parse(url);
        // On Android this throws UnsupportedOperationException for a non-hierarchical URI such as
        // "mailto:x".
        final Set<String> parameterNames = uri.getQueryParameterNames();
        final Uri.Builder builder = uri.buildUpon();

        final Map<String, String> params = new HashMap<>();
        // The map is a HashMap, so parameters are appended in hash order, not in the order they
        // were put.
        addDeviceParams(header, rangersEventVerifyEnable, params, ue);
        // 遍历添加
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            if (parameterNames.contains(key) || TextUtils.isEmpty(value)) {
                continue;
            }

            builder.appendQueryParameter(key, entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * 获取公共参数列表
     */
    public final void addDeviceParams(JSONObject header, boolean rangersEventVerifyEnable, Map<String, String> params, Level ue) {
        Context application = appConfig.application;
        // A null level adds nothing, so buildUrl returns the URL rebuilt with no new parameters.
        if (application == null || params == null || ue == null) {
            return;
        }
        final long terminalVersion = System.currentTimeMillis();

        // _rticket is the current time in milliseconds, so it differs on each call.
        params.put("_rticket", String.valueOf(terminalVersion));
        // set device_platform
        params.put("device_platform", "android");

        if (rangersEventVerifyEnable) {
            params.put("ssmix", "a");
        }

        // Resolution is cached only once both sizes are positive; for example 1080 by 2340 gives
        // "1080*2340". Until then it is recomputed on each call and left out of the map.
        if (TextUtils.isEmpty(CommonHelper.emptyString)) {

            DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
            int width = displayMetrics == null ? 0 : displayMetrics.widthPixels;

            DisplayMetrics resources = application.getResources().getDisplayMetrics();
            int height = resources == null ? 0 : resources.heightPixels;

            if (width > 0 && height > 0) {
                CommonHelper.emptyString = width + "*" + height;
            }
        }
        final String resolution = CommonHelper.emptyString;


        if (!TextUtils.isEmpty(resolution)) {
            params.put("resolution", resolution);
        }
        // set dpi 自带缓存
        if (CommonHelper.defaultIndex == -1) {
            CommonHelper.defaultIndex = application.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
        }
        int dpi = CommonHelper.defaultIndex;
        if (dpi > 0) {
            params.put("dpi", String.valueOf(dpi));
        }
        params.put("device_type", Build.MODEL);
        params.put("device_brand", Build.BRAND);
        params.put("language", application.getResources().getConfiguration().locale.getLanguage());
        params.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
        String osVersion = Build.VERSION.RELEASE;
        // The release string is cut to its first 10 characters, so "12.0.0-beta-7" becomes
        // "12.0.0-bet".
        if (osVersion != null && osVersion.length() > 10) {
            osVersion = osVersion.substring(0, 10);
        }
        params.put("os_version", osVersion);

        final String netType = t4.OooO0O0(application, false);
        // Whatever this call returns is added as "ac" only when it is non-empty.
        if (!TextUtils.isEmpty(netType)) {
            params.put("ac", netType);
        }

        for (int i = 0, bound = FIELD_SPECS.length; i < bound; i++) {
            ParamSpec spec = FIELD_SPECS[i];
            // A null default means a missing or mistyped field adds nothing. Otherwise the value's
            // toString goes under the alias, for example app_version as version_name.
            Object o = getTypedValue(header, spec.key, null, spec.type);
            if (o != null) {
                params.put(spec.alias, o.toString());
            }
        }

        String channel;
        // tweaked_channel wins over channel; channel is read only when tweaked_channel is empty.
        channel = getTypedValue(header, "tweaked_channel", "", String.class);
        if (TextUtils.isEmpty(channel)) {
            channel = getTypedValue(header, "channel", "", String.class);
        }
        if (!TextUtils.isEmpty(channel)) {
            params.put("channel", channel);
        }
        // 添加 cdid
        final String cdid = getTypedValue(header, "cdid", null, String.class);
        if (!TextUtils.isEmpty(cdid)) {
            params.put("cdid", cdid);
        }

        boolean installStarted = InstallSettingsHolder.enabled;
        boolean newUser = true;
        // newUser stays true when the holder flag is set. Otherwise it comes from the stored
        // "_install_started_v2" flag, which defaults to false.
        if (!installStarted) {
            newUser = ((SharedPreferences) InstallSettingsHolder.installSettingsProvider.get(application)).getBoolean("_install_started_v2", false);
        }
        List<String> udidList = UdidListHelper.udids;

        // At L0, mac_address and uuid are added only when newUser is true, while aliyun_uuid is
        // added whenever present.
        if (ue == Level.L0) {
            if (newUser) {
                // mc
                final String mc = getTypedValue(header, "mc", null, String.class);
                final String udid = getTypedValue(header, "udid", null, String.class);
                if (!TextUtils.isEmpty(mc)) {
                    params.put("mac_address", mc);
                }
                if (JsonEventHandler.StringUtils.isValidUdid(udid)) {
                    params.put("uuid", udid);
                }
            }

            final String aliUuid = getTypedValue(header, "aliyun_uuid", null, String.class);
            if (!TextUtils.isEmpty(aliUuid)) {
                params.put("aliyun_uuid", aliUuid);
            }
        }

        // build_serial is added at every level.
        final String buildSerial = getTypedValue(header, "build_serial", null, String.class);
        if (!TextUtils.isEmpty(buildSerial)) {
            params.put("build_serial", buildSerial);
        }

        if (ue == Level.L0) {
            // openudid, unlike build_serial, is added only at L0.
            final String openUdid = getTypedValue(header, "openudid", null, String.class);
            if (!TextUtils.isEmpty(openUdid)) {
                params.put("openudid", openUdid);
            }
        }
    }
}
