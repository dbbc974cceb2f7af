// Stand-in for the crash SDK's report header: a JSON object (OooO00o) filled in steps as the
// reporters call them: identity, runtime, common params, device id, user id, other header.
package com.ralnevan.insight.entity;

import android.content.Context;
import android.os.Build;

import com.bytedance.apm.common.utility.ProcessNameUtils;
import com.ralnevan.insight.InsightConfig;

import java.util.Map;

import device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class Header {
    public final JSONObject OooO00o = new JSONObject();

    /** A new header holding the app's identity. */
    public static Header OooO00o() {
        Header header = new Header();
        Context context = InsightConfig.context;
        put(header.OooO00o, "os", "Android");
        if (context != null) {
            put(header.OooO00o, "package", context.getPackageName());
        }
        return header;
    }

    /** A full header for a stored crash, stamped with its crash time. */
    public static Header OooO0O0(long crashTime) {
        Header header = OooO00o();
        addRuntimeHeader(header.OooO00o);
        OooO0o(header);
        header.OooO0oo();
        header.OooOO0();
        header.OooOO0O();
        put(header.OooO00o, "crash_time", crashTime);
        return header;
    }

    /** Device and system details. */
    public static void addRuntimeHeader(JSONObject json) {
        put(json, "os_version", Build.VERSION.RELEASE);
        put(json, "os_api", Build.VERSION.SDK_INT);
        put(json, "device_model", Build.MODEL);
        put(json, "device_brand", Build.BRAND);
    }

    /** The other header: session and process. */
    public static void OooO0o(Header header) {
        put(header.OooO00o, "session_id", InsightConfig.getSessionId());
        put(header.OooO00o, "process_name", ProcessNameUtils.getProcessName());
    }

    /** The host's common params, the app id among them. */
    public void OooO0oo() {
        Map params = InsightConfig.commonParams == null ? null : InsightConfig.commonParams.getCommonParams();
        if (params != null) {
            for (Object key : params.keySet()) {
                put(OooO00o, String.valueOf(key), params.get(key));
            }
        }
    }

    public void OooOO0() {
        put(OooO00o, "device_id", DeviceInfo.getDeviceId());
    }

    public void OooOO0O() {
        put(OooO00o, "user_id", InsightConfig.commonParams == null ? 0L : InsightConfig.commonParams.getUserId());
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
