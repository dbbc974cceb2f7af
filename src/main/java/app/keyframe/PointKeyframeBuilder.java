/*
 * Animates a two-axis property by splitting each [x, y] value into two parallel keyframe lists and
 * returning two holders, one per axis. keyframes holds the x frames and yKeyframes the y frames;
 * addKeyframe and addStartKeyframe each append to both lists or to neither, so the two stay the
 * same length. createPropertyHolders replaces the base version to build both holders with one
 * shared FloatEvaluator.
 */
package app.keyframe;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.dk.kt;
import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import util.DimensionUtils;

public final class PointKeyframeBuilder extends AbstractKeyframeBuilder {
    public final ArrayList yKeyframes = new ArrayList();

    public PointKeyframeBuilder(Context ctx, OooO0O0_2 widgetNode, String property, Map<Float, String> animationData) {
        super(ctx, widgetNode, property, animationData);
    }

    @Override
    public final ArrayList createPropertyHolders() {
        String type = kind.yp();

        fillKeyframes();
        // Holder names are kind.yp() plus X or Y; if it returned scale, the holders would target
        // scaleX and scaleY.
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofKeyframe(type + "X", (Keyframe[]) keyframes.toArray(new Keyframe[0]));
        holders.add(valuesHolder);
        PropertyValuesHolder yValuesHolder = PropertyValuesHolder.ofKeyframe(type + "Y", (Keyframe[]) yKeyframes.toArray(new Keyframe[0]));
        holders.add(yValuesHolder);

        // FloatEvaluator keeps no state, so one instance serves both holders; createEvaluator is
        // not consulted on this path.
        FloatEvaluator evaluator = new FloatEvaluator();
        valuesHolder.setEvaluator(evaluator);
        yValuesHolder.setEvaluator(evaluator);
        return holders;
    }

    // Value is a JSON array of two numbers: [x, y].
    @Override
    public final void addKeyframe(float ratio, String values) {
        Context ctx = context;
        // A null or empty value adds no frame to either list.
        if (TextUtils.isEmpty(values)) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(values);
            // Arrays of other lengths, such as [1, 2, 3], are skipped without an error.
            if (jsonArray.length() != 2) {
                return;
            }
            // optDouble yields NaN for an element that cannot be converted to a number, so ["a",
            // 2] gives x NaN and y 2.0.
            float x = (float) jsonArray.optDouble(0);
            float y = (float) jsonArray.optDouble(1);
            // Only the exact TRANSLATE kind goes through DimensionUtils.dpToPx; SCALE pairs stay
            // as parsed.
            if (kind == kt.TRANSLATE) {
                x = DimensionUtils.dpToPx(ctx, x);
                y = DimensionUtils.dpToPx(ctx, y);
            }
            Keyframe xFrame = Keyframe.ofFloat(ratio, x);
            keyframes.add(xFrame);

            Keyframe yFrame = Keyframe.ofFloat(ratio, y);
            yKeyframes.add(yFrame);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public final TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override
    public final void addStartKeyframe() {
        Keyframe xFrame = null;
        Keyframe yFrame = null;
        // Only SCALE and TRANSLATE get start frames, read from the source node; for other kinds
        // both frames stay null and nothing is added.
        switch (kind) {
            case SCALE:
                xFrame = Keyframe.ofFloat(0, source.pd());
                yFrame = Keyframe.ofFloat(0, source.jk());
                break;
            case TRANSLATE:
                xFrame = Keyframe.ofFloat(0, source.e());
                yFrame = Keyframe.ofFloat(0, source.cy());
                break;
        }
        if (xFrame != null) {
            keyframes.add(xFrame);
        }
        if (yFrame != null) {
            yKeyframes.add(yFrame);
        }
    }
}
