// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): the triggers by
// the name an action gives them.
package events;

import com.bytedance.adsdk.ugeno.event.trigger.ClickTrigger;
import com.bytedance.adsdk.ugeno.event.trigger.IntervalTrigger;
import com.bytedance.adsdk.ugeno.event.trigger.LongPressTrigger;
import com.bytedance.adsdk.ugeno.event.trigger.LoopTrigger;
import com.bytedance.adsdk.ugeno.event.trigger.SwipeTrigger;

import java.util.HashMap;
import java.util.Map;

public final class TriggerRegistry {
    public static final Map<String, TriggerMaker> registry = new HashMap<>();

    static {
        registry.put("click", ClickTrigger::new);
        registry.put("longPress", LongPressTrigger::new);
        registry.put("swipe", SwipeTrigger::new);
        registry.put("interval", IntervalTrigger::new);
        registry.put("loop", LoopTrigger::new);
    }
}
