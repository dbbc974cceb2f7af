// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): the listener the
// host hands to each trigger; a trigger that fires hands it its event key and the handlers to run.
package events;

import java.util.List;

public interface TriggerListener extends EventListener {
    void dispatch(String eventKey, List<TriggerConfig.Action> handlers);
}
