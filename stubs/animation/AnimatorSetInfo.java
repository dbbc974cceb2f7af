// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): an animation as a
// template writes it, {"duration": ms, "delay": ms, "repeatCount": n, "animators": [{"property":
// "alpha", "keyframes": {"0": "1", "100": "0"}}]}, with the keyframes built for the node.
package animation;

import android.animation.PropertyValuesHolder;

import com.bytedance.adsdk.ugeno.dk.kt;
import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.keyframe.AbstractKeyframeBuilder;
import app.keyframe.ColorKeyframeBuilder;
import app.keyframe.FloatKeyframeBuilder;
import app.keyframe.PointKeyframeBuilder;

public final class AnimatorSetInfo {
    public final List<PropertyValuesHolder> holders = new ArrayList<>();
    public long duration;
    public long delay;
    public int repeatCount;

    public static AnimatorSetInfo parse(JSONObject json, OooO0O0_2 node) {
        AnimatorSetInfo info = new AnimatorSetInfo();
        if (json == null) {
            return info;
        }
        info.duration = json.optLong("duration");
        info.delay = json.optLong("delay");
        info.repeatCount = json.optInt("repeatCount");
        JSONArray animators = json.optJSONArray("animators");
        for (int i = 0; animators != null && i < animators.length(); i++) {
            JSONObject animator = animators.optJSONObject(i);
            String property = animator.optString("property");
            kt kind = kt.dk(property);
            JSONObject frames = animator.optJSONObject("keyframes");
            if (kind == null || frames == null) {
                continue;
            }
            TreeMap<Float, String> keyframes = new TreeMap<>();
            for (Iterator<String> it = frames.keys(); it.hasNext(); ) {
                String percent = it.next();
                keyframes.put(Float.parseFloat(percent), frames.optString(percent));
            }
            AbstractKeyframeBuilder builder;
            switch (kind.v()) {
                case "color":
                    builder = new ColorKeyframeBuilder(node.yp_3, node, property, keyframes);
                    break;
                case "point":
                    builder = new PointKeyframeBuilder(node.yp_3, node, property, keyframes);
                    break;
                default:
                    builder = new FloatKeyframeBuilder(node.yp_3, node, property, keyframes);
                    break;
            }
            info.holders.addAll(builder.createPropertyHolders());
        }
        return info;
    }
}
