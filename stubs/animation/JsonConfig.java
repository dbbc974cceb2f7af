// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): one event of a
// widget, as the template writes it.
package animation;

import org.json.JSONObject;

public final class JsonConfig {
    public JSONObject js;

    public JsonConfig(JSONObject js) {
        this.js = js;
    }
}
