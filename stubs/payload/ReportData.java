// Stand-in for the crash SDK's report body (also imported as data.ReportData, app.report.ReportData,
// report.ReportData and app.crash.event.JsonBuilder): a JSON object with its header.
package payload;

import com.ralnevan.insight.entity.Header;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportData {
    public final JSONObject json = new JSONObject();
    private Header header;

    public ReportData put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public ReportData putString(String key, String value) {
        return put(key, value);
    }

    public void setHeader(Header header) {
        this.header = header;
        put("header", header.OooO00o);
    }

    /** The header set last; a new one when none was set. */
    public Header getHeader() {
        if (header == null) {
            setHeader(Header.OooO00o());
        }
        return header;
    }

    /** Copies every key of src into dst, replacing dst's values. */
    public static void mergeJson(JSONObject dst, JSONObject src) {
        util.StringUtils.copyJson(dst, src);
    }

    /** Puts key under the object json[outer], creating that object when missing. */
    public static void putNested(JSONObject json, String outer, String key, String value) throws JSONException {
        JSONObject inner = json.optJSONObject(outer);
        if (inner == null) {
            inner = new JSONObject();
            json.put(outer, inner);
        }
        inner.put(key, value);
    }
}
