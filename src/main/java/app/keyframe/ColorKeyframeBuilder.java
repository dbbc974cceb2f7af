/*
 * Creates int keyframes: for BACKGROUND_COLOR each value goes through ColorParser.parseColor and
 * frames are blended by ArgbEvaluator, which interpolates each of the four channels separately;
 * other kinds go through NumberOrdering.parseIntOrDefault and IntEvaluator.
 */
package app.keyframe;

import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.adsdk.ugeno.dk.kt;
import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

import java.util.TreeMap;

import util.ColorParser;
import app.upload.NumberOrdering;

public final class ColorKeyframeBuilder extends AbstractKeyframeBuilder {

    public ColorKeyframeBuilder(Context ctx, OooO0O0_2 widgetNode, String property, TreeMap<Float, String> animationData) {
        super(ctx, widgetNode, property, animationData);
    }

    @Override
    public final void addKeyframe(float ratio, String value) {
        Keyframe keyframe;
        if (this.kind == kt.BACKGROUND_COLOR) {
            keyframe = Keyframe.ofInt(ratio, ColorParser.parseColor(value));
        } else {
            keyframe = Keyframe.ofInt(ratio, NumberOrdering.parseIntOrDefault(value, 0));
        }
        keyframes.add(keyframe);
    }

    @Override
    public final TypeEvaluator createEvaluator() {
        if (kind == kt.BACKGROUND_COLOR) {
            return new ArgbEvaluator();
        }
        return new IntEvaluator();
    }

    @Override
    public final void addStartKeyframe() {
        // Only BACKGROUND_COLOR gets a start frame, taken from source.jb(); for other kinds a map
        // without a 0 key begins at its first listed key.
        if (this.kind == kt.BACKGROUND_COLOR) {
            Keyframe keyframe = Keyframe.ofInt(0, source.jb());
            keyframes.add(keyframe);
        }
    }
}
