// Stand-in for the animation SDK's (lottie fork) animatable colour: its keyframes, blended from one
// colour to the next in linear light (app.common.CommonUtils.blendColors).
package animatable;

import java.util.List;

import animation.BaseKeyframeAnimation;
import app.common.CommonUtils;
import geometry.Keyframe2;

public class ColorAnimatable implements AnimatableValue {
    public final List<Keyframe2<Integer>> keyframes;

    public ColorAnimatable(List keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation<Integer> createAnimation() {
        return new BaseKeyframeAnimation<Integer>(keyframes) {
            @Override
            protected Integer getValue(Keyframe2<Integer> keyframe, float progress) {
                int end = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
                return CommonUtils.blendColors(progress, keyframe.startValue, end);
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
