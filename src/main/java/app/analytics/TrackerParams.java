/*
 * Holds tracking parameters as nullable public fields and converts them to and from a JSONObject
 * with snake_case keys. toJson and fromJson use the same key set, except that fromJson also
 * accepts "tr_token" as a fallback source for token.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Overrides both JsonModel conversion methods.
 */
public final class TrackerParams extends JsonModel {
    @Nullable public String abVersion;
    @Nullable public String imei;
    @Nullable public String trAdmaster;
    @Nullable public String google_aid;
    @Nullable public String aid;
    @Nullable public Integer clickTime;
    @Nullable public String os;
    @Nullable public String trParam3;
    @Nullable public String osVersion;
    @Nullable public String trParam1;
    @Nullable public String trParam4;
    @Nullable public String deviceModel;
    @Nullable public String trShareUser;
    @Nullable public String ssid;
    @Nullable public String oaid;
    @Nullable public String trParam2;
    @Nullable public String bdDid;
    @Nullable public String trWebSsid;
    @Nullable public String userUniqueId;
    @Nullable public String token;
    @Nullable public String androidId;

    public TrackerParams() {}

    @Override
    @NotNull
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            // JSONObject.put with a null value removes the key, so null fields are simply absent
            // from the output rather than written as JSON null.
            json.put("token", token);
            json.put("aid", aid);
            json.put("os", os);
            json.put("bd_did", bdDid);
            json.put("ssid", ssid);
            json.put("user_unique_id", userUniqueId);
            json.put("androidid", androidId);
            json.put("imei", imei);
            json.put("oaid", oaid);
            json.put("os_version", osVersion);
            json.put("device_model", deviceModel);
            json.put("google_aid", google_aid);
            // clickTime is an Integer; when null, "click_time" is left out like the string fields.
            json.put("click_time", clickTime);
            json.put("tr_shareuser", trShareUser);
            json.put("tr_admaster", trAdmaster);
            json.put("tr_param1", trParam1);
            json.put("tr_param2", trParam2);
            json.put("tr_param3", trParam3);
            json.put("tr_param4", trParam4);
            json.put("ab_version", abVersion);
            json.put("tr_web_ssid", trWebSsid);
            return json;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so a JSONException escapes without a
            // throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void fromJson(@Nullable JSONObject json) {
        // "token" takes precedence, then "tr_token", else null; for example {"tr_token":"t1"}
        // yields "t1", while {"token":"a","tr_token":"b"} yields "a".
        this.token = json.optString("token", json.optString("tr_token", null));
        this.aid = json.optString("aid", null);
        this.os = json.optString("os", null);
        this.bdDid = json.optString("bd_did", null);
        this.ssid = json.optString("ssid", null);
        this.userUniqueId = json.optString("user_unique_id", null);
        this.androidId = json.optString("androidid", null);
        this.imei = json.optString("imei", null);
        this.oaid = json.optString("oaid", null);
        this.osVersion = json.optString("os_version", null);
        this.deviceModel = json.optString("device_model", null);
        this.google_aid = json.optString("google_aid", null);
        // optInt returns 0 when the key is missing or not numeric, so clickTime is never null
        // after fromJson, and a missing click_time reads back as 0.
        this.clickTime = json.optInt("click_time");
        this.trShareUser = json.optString("tr_shareuser", null);
        this.trAdmaster = json.optString("tr_admaster", null);
        this.trParam1 = json.optString("tr_param1", null);
        this.trParam2 = json.optString("tr_param2", null);
        this.trParam3 = json.optString("tr_param3", null);
        this.trParam4 = json.optString("tr_param4", null);
        this.abVersion = json.optString("ab_version", null);
        this.trWebSsid = json.optString("tr_web_ssid", null);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, and T is inferred at the call site, so callers need no
        // throws clause; the declared return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
