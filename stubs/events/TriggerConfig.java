// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): a trigger's
// spec, the action it fires on and the actions it then runs.
package events;

import java.util.List;
import java.util.Map;

public final class TriggerConfig {
    public Action onAction;
    public List<Action> handlers;

    public static final class Action {
        public Map<String, String> params;
        public String key, type, id, title;
    }
}
