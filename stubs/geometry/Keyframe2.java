// Stand-in for the animation SDK's (lottie fork) keyframe: a value from startFrame to endFrame,
// eased by its interpolator. One with no interpolator holds its start value (a static value).
package geometry;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import animation.AnimationComposition;

public class Keyframe2<T> {
    public final AnimationComposition composition;
    public T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public float startFrame;
    public Float endFrame;
    public PointF pathCp1;
    public PointF pathCp2;

    public Keyframe2(AnimationComposition composition, T startValue, T endValue, Interpolator interpolator,
                     float startFrame, Float endFrame) {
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

    /** How far the given frame is into this keyframe, eased: 0 at or before its start, 1 at or after its end. */
    public float progressAt(float frame) {
        if (isStatic() || endFrame == null || endFrame <= startFrame) {
            return 0f;
        }
        float linear = Math.max(0f, Math.min(1f, (frame - startFrame) / (endFrame - startFrame)));
        return interpolator.getInterpolation(linear);
    }
}
