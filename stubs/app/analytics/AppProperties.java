// Stand-in for the AppLog SDK's page view event (not served): the page shown, the one before it, and
// how long it stayed; duration is -1 while the page is still shown.
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppProperties extends EventBase {
    public Class<?> targetClass;
    public String name;
    public String pageKey;
    public String pageTitle;
    public String prevName;
    public String prevPageKey;
    public String prevPageTitle;
    public long startTime;
    public long duration;
    public boolean foreground;
    public int warmStart;
    public boolean autoTrackFragments;

    /** The page fields, with the page's own properties under "params". */
    public JSONObject getParams() {
        JSONObject json = new JSONObject();
        try {
            json.put("page_key", pageKey);
            json.put("page_title", pageTitle);
            json.put("page_path", name);
            json.put("refer_page_key", prevPageKey);
            json.put("refer_page_title", prevPageTitle);
            json.put("refer_page_path", prevName);
            json.put("duration", duration);
            json.put("params", params);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String getEventName() {
        return "page_view";
    }

    @Override
    public JSONObject toEventJson() throws JSONException {
        JSONObject json = getParams();
        json.put("event", getEventName());
        json.put("local_time_ms", localTimeMs);
        json.put("session_id", sessionId);
        return json;
    }

    @Override
    public String toString2() {
        return name + ", " + duration;
    }
}
