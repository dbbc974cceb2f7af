/*
 * Builds PropertyValuesHolder objects that animate one property through keyframes read from a map
 * of percent keys to string values. A subclass turns each string into a Keyframe in addKeyframe,
 * supplies the frame at ratio 0 in addStartKeyframe and picks an evaluator in createEvaluator.
 * createPropertyHolders drives fillKeyframes, wraps the collected frames in a holder named by
 * kind.yp() and returns the holders list.
 */
package app.keyframe;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.adsdk.ugeno.dk.kt;
import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public abstract class AbstractKeyframeBuilder {

    public final Context context;
    public final kt kind;
    public final ArrayList holders;
    public final ArrayList keyframes;
    public final String propertyName;
    public final Map<Float, String> keyframeMap;
    public final OooO0O0_2 source;

    public AbstractKeyframeBuilder(Context ctx, OooO0O0_2 widgetNode, String property, Map<Float, String> animationData) {
        context = ctx;
        propertyName = property;
        keyframeMap = animationData;
        holders = new ArrayList();
        keyframes = new ArrayList();
        // kind is derived from the property name once; subclasses branch on it for parsing, start
        // values and evaluators.
        kind = kt.dk(propertyName);
        source = widgetNode;
    }

    public ArrayList createPropertyHolders() {
        String type = kind.yp();
        // keyframes and holders are never cleared, so a second call on the same builder appends
        // the same frames again and adds another holder.
        fillKeyframes();
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofKeyframe(type, (Keyframe[]) keyframes.toArray(new Keyframe[0]));
        TypeEvaluator evaluator = createEvaluator();
        // A null evaluator leaves the holder's own default in place.
        if (evaluator != null) {
            valuesHolder.setEvaluator(evaluator);
        }
        holders.add(valuesHolder);
        return holders;
    }

    public abstract void addKeyframe(float ratio, String value);

    public abstract TypeEvaluator createEvaluator();

    // Keys are percentages. Adds a start keyframe when there is no entry at 0,
    // then one keyframe per entry, then repeats the last value when the last key is not 100.
    public final void fillKeyframes() {
        Map<Float, String> data = keyframeMap;
        if (data == null || data.size() <= 0) {
            return;
        }
        boolean hasStartKeyframe;
        if (data != null && data.size() > 0) {
            hasStartKeyframe = !data.containsKey((float) 0);
        } else {
            hasStartKeyframe = true;
        }
        if (hasStartKeyframe) {
            addStartKeyframe();
        }

        for (Map.Entry<Float, String> stringEntry : data.entrySet()) {
            if (stringEntry != null) {
                // Keys are divided by 100 to give fractions: a key of 50 becomes ratio 0.5.
                addKeyframe(stringEntry.getKey() / 100f, stringEntry.getValue());
            }
        }
        // Only a TreeMap is checked for its last key, since its keys are sorted; keys 0 and 50
        // give frames at 0, 0.5 and a repeat of the 50 value at 1.0, while any other Map type gets
        // no closing frame.
        if (data != null && data.size() > 0 && data instanceof TreeMap) {
            float key = (float) ((TreeMap) data).lastKey();
            if (key != 100.0f) {
                addKeyframe(1.0f, data.get(key));
            }
        }
    }

    public String getType() {
        return this.kind.v();
    }


    public abstract void addStartKeyframe();
}
