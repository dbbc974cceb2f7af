// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): hears the events
// that the timers and message handlers do not handle themselves.
package animation;

import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

public interface AnimationCallback {
    void onEvent(JsonConfig config, OooO0O0_2 node, OooO0O0_2 renderer);
}
