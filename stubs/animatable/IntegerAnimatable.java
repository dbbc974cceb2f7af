// Stand-in for the animation SDK's (lottie fork) animatable whole number (an opacity): its keyframes.
package animatable;

import java.util.List;

import geometry.Keyframe2;

public class IntegerAnimatable {
    public final List<Keyframe2<Integer>> keyframes;

    public IntegerAnimatable(List keyframes) {
        this.keyframes = keyframes;
    }
}
