/*
 * Reads a JSON object's "stream_id" string and its "downinfo" array into public fields, building
 * one download-info object per array element.
 */
package app.speed.predictor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DownloadInfoParser {
    /**
     * Left as it was when "downinfo" is missing or empty; otherwise replaced with a fresh list on
     * each parse.
     */
    public ArrayList<com.google.gson.internal.OooOOO0_2> downloadInfos;
    public String streamId;

    public final void parseDownloadInfo(JSONObject jSONObject) {
        JSONArray jSONArray;
        if (jSONObject == null) {
            return;
        }
        // optString yields "" for a missing key, so streamId is overwritten on every non-null
        // call.
        this.streamId = jSONObject.optString("stream_id");
        if ((jSONArray = jSONObject.optJSONArray("downinfo")) != null && jSONArray.length() > 0) {
            this.downloadInfos = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    // getJSONObject throws JSONException when the element is not an object; that
                    // is caught below.
                    JSONObject optJSONObject = jSONArray.getJSONObject(i);
                    com.google.gson.internal.OooOOO0_2 downloadInfo = new com.google.gson.internal.OooOOO0_2();
                    if (optJSONObject != null) {
                        // Missing keys fall back to 0 for the numeric fields and "" for the string
                        // fields.
                        downloadInfo.trackType = optJSONObject.optInt("trackType");
                        downloadInfo.size = optJSONObject.optLong("size");
                        downloadInfo.costTime = optJSONObject.optLong("costTime");
                        downloadInfo.timestamp = optJSONObject.optLong("timestamp");
                        downloadInfo.loadType = optJSONObject.optString("loadType");
                        downloadInfo.host = optJSONObject.optString("host");
                    }
                    this.downloadInfos.add(downloadInfo);
                } catch (Exception e) {
                    // The checked exception leaves the loop unwrapped and ends the parse; elements
                    // added so far stay in the list.
                    throw sneakyThrow(e);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast performs no runtime check, and T is inferred as an unchecked type at the
        // call site.
        throw (T) thrown;
    }
}
