// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): makes one kind of
// trigger.
package events;

import android.content.Context;

import com.bytedance.adsdk.ugeno.event.trigger.TriggerBase;

public interface TriggerMaker {
    TriggerBase create(Context context);
}
