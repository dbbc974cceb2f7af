/*
 * Creates float keyframes for single-value properties such as translation, scale, rotation, alpha
 * and border radius, always blended with FloatEvaluator. Each value is parsed with
 * NumberOrdering.parseFloatOrDefault, and the start frame is read from the source node for the
 * matching kind.
 */
package app.keyframe;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.adsdk.ugeno.dk.kt;
import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

import java.util.TreeMap;

import util.DimensionUtils;
import app.upload.NumberOrdering;

public final class FloatKeyframeBuilder extends AbstractKeyframeBuilder {

    public FloatKeyframeBuilder(Context ctx, OooO0O0_2 widgetNode, String property, TreeMap<Float, String> animationData) {
        super(ctx, widgetNode, property, animationData);
    }

    @Override
    public final void addKeyframe(float ratio, String value) {
        float propertyValue = NumberOrdering.parseFloatOrDefault(0f, value);
        Keyframe keyframe;
        // Names starting with the string from kt.TRANSLATE.dk(), and the BORDER_RADIUS kind, go
        // through DimensionUtils.dpToPx with the context; other kinds keep the parsed number
        // unchanged.
        if (propertyName.startsWith(kt.TRANSLATE.dk()) || kind == kt.BORDER_RADIUS) {
            keyframe = Keyframe.ofFloat(ratio, DimensionUtils.dpToPx(context, propertyValue));
        } else {
            keyframe = Keyframe.ofFloat(ratio, propertyValue);
        }
        keyframes.add(keyframe);
    }

    @Override
    public final TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override
    public final void addStartKeyframe() {
        // Kinds without a case below, such as TRANSLATE or SCALE, start at 0.
        float startValue = 0;
        switch (this.kind) {
            case TRANSLATE_X:
                startValue = source.e();
                break;
            case TRANSLATE_Y:
                startValue = source.cy();
                break;
            case SCALE_X:
                startValue = source.pd();
                break;
            case SCALE_Y:
                startValue = source.jk();
                break;
            case ROTATE_X:
                startValue = source.x();
                break;
            case ROTATE_Y:
                startValue = source.sx();
                break;
            case ROTATE_Z:
                startValue = source.vl();
                break;
            case ALPHA:
                startValue = source.ox();
                break;
            case BORDER_RADIUS:
                startValue = source.vb();
                break;
        }
        Keyframe keyframe = Keyframe.ofFloat(0, startValue);
        keyframes.add(keyframe);
    }
}
