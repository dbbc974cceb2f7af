// Stand-in for the crash SDK's config request entry: the app and device a remote config is asked for.
package com.ralnevan.insight;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigEntry {
    public final String aid;
    public final String did;

    public ConfigEntry(String aid, String did) {
        this.aid = aid;
        this.did = did;
    }

    public JSONObject toJson(boolean withDevice) throws JSONException {
        JSONObject json = new JSONObject().put("aid", aid);
        return withDevice ? json.put("device_id", did) : json;
    }
}
