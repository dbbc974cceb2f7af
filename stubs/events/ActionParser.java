// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): reads an action
// written as [type://]key[/title][?name=value&...], e.g. "longPress?delay=300" or
// "widget://onTap/swipe?direction=up"; the id is the parameter "id".
package events;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class ActionParser {

    /** The action, or null when text names none. The event object is not read here. */
    public static TriggerConfig.Action parse(String text, JSONObject event) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Uri uri = Uri.parse(text);
        TriggerConfig.Action action = new TriggerConfig.Action();
        boolean typed = uri.getScheme() != null;
        action.type = typed ? uri.getScheme() : "";
        action.key = typed ? uri.getHost() : uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        if (TextUtils.isEmpty(action.key)) {
            return null;
        }
        action.title = typed && !uri.getPathSegments().isEmpty() ? uri.getPathSegments().get(0) : null;
        if (!uri.getQueryParameterNames().isEmpty()) {
            action.params = new HashMap<>();
            for (String name : uri.getQueryParameterNames()) {
                action.params.put(name, uri.getQueryParameter(name));
            }
            action.id = action.params.get("id");
        }
        return action;
    }
}
