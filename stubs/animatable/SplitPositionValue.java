// Stand-in for the animation SDK's (lottie fork) position given as separate x and y numbers: a point
// animation of the two number animations.
package animatable;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

import animation.BaseKeyframeAnimation;
import geometry.Keyframe2;

public class SplitPositionValue implements AnimatableValue {
    public final FloatAnimatable x;
    public final FloatAnimatable y;

    public SplitPositionValue(FloatAnimatable x, FloatAnimatable y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public BaseKeyframeAnimation<PointF> createAnimation() {
        BaseKeyframeAnimation<Float> xs = x.createAnimation();
        BaseKeyframeAnimation<Float> ys = y.createAnimation();
        return new BaseKeyframeAnimation<PointF>(Collections.<Keyframe2<PointF>>emptyList()) {
            @Override
            public void setFrame(float frame) {
                xs.setFrame(frame);
                ys.setFrame(frame);
            }

            @Override
            public PointF getValue() {
                return new PointF(xs.getValue(), ys.getValue());
            }

            @Override
            protected PointF getValue(Keyframe2<PointF> keyframe, float progress) {
                return getValue();
            }
        };
    }

    @Override
    public List getKeyframes() {
        throw new UnsupportedOperationException("A split position has no keyframes of its own.");
    }

    @Override
    public boolean isStatic() {
        return x.isStatic() && y.isStatic();
    }
}
