// Stand-in for the animation SDK's (lottie fork) animatable value: parsed keyframes that make an
// animation.
package animatable;

import java.util.List;

import animation.BaseKeyframeAnimation;

public interface AnimatableValue {
    BaseKeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
