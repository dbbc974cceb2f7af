// Stand-in for the animation SDK's (lottie fork) animatable number (a width, a rotation, a trim
// percentage): its keyframes, eased from one value to the next.
package animatable;

import java.util.List;

import animation.BaseKeyframeAnimation;
import geometry.Keyframe2;

public class FloatAnimatable implements AnimatableValue {
    public final List<Keyframe2<Float>> keyframes;

    public FloatAnimatable(List keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation<Float> createAnimation() {
        return new BaseKeyframeAnimation<Float>(keyframes) {
            @Override
            protected Float getValue(Keyframe2<Float> keyframe, float progress) {
                float start = keyframe.startValue;
                float end = keyframe.endValue == null ? start : keyframe.endValue;
                return start + (end - start) * progress;
            }
        };
    }

    @Override
    public List getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }
}
