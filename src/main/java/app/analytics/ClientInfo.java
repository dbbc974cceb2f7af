/*
 * Holds nullable device and app identifiers plus two flags, and serializes them into one flat JSON
 * object with snake_case keys. Most fields keep their names, while userAgent becomes "ua" and
 * androidId becomes "androidid".
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flat client description written out by toJson. fromJson reads nothing back, so an instance only
 * goes one way.
 */
public final class ClientInfo extends JsonModel {
    @Nullable
    public String appVersion;

    @Nullable
    public String channel;

    @Nullable
    public String aid;

    @Nullable
    public String bdDid;

    @Nullable
    public String deviceModel;

    @Nullable
    public String installId;

    @Nullable
    public String os;

    @Nullable
    public String osVersion;

    @Nullable
    public String androidId;

    @Nullable
    public String googleAid;

    @Nullable
    public String oaid;

    @Nullable
    public String imei;

    @Nullable
    public String userAgent;

    public boolean existAppCache;
    public boolean isNewUser;

    @Override
    @NotNull
    public JSONObject toJson() {
        try {
            JSONObject data = new JSONObject();
            data.put("aid", this.aid);
            // In org.json, put with a null value removes the key. So device_id, caid and ip never
            // appear, and any string field that is still null is left out the same way.
            data.put("device_id", null);
            data.put("bd_did", this.bdDid);
            data.put("install_id", this.installId);
            data.put("os", this.os);
            data.put("caid", null);
            data.put("androidid", this.androidId);
            data.put("imei", this.imei);
            data.put("oaid", this.oaid);
            data.put("google_aid", this.googleAid);
            data.put("ip", null);
            data.put("ua", this.userAgent);
            data.put("device_model", this.deviceModel);
            data.put("os_version", this.osVersion);
            // The two booleans are always written, as false when never set, so is_new_user and
            // exist_app_cache are present in every result.
            data.put("is_new_user", this.isNewUser);
            data.put("exist_app_cache", this.existAppCache);
            data.put("app_version", this.appVersion);
            data.put("channel", this.channel);
            return data;
        } catch (JSONException e) {
            // sneakyThrow rethrows the JSONException unchanged, so callers can receive a checked
            // exception that toJson does not declare.
            throw ClientInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * The argument, null included, is ignored and no field changes.
     */
    @Override
    public void fromJson(@Nullable JSONObject json) {
    }

    // rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
