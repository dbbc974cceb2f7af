// Stand-in for the animation parser's keyframe: a value going from startValue at startFrame to
// endValue at endFrame, eased by interpolator. Without an interpolator the value is static.
package geometry;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import animation.AnimationComposition;

public class Keyframe2<T> {
    public final AnimationComposition composition;
    public T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public PointF pathCp1;
    public PointF pathCp2;

    public Keyframe2(AnimationComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe2(T value) {
        this(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    public boolean isStatic() {
        return interpolator == null;
    }
}
