// Stand-in for the animation SDK's (lottie fork) animatable value: parsed keyframes that make an
// animation.
package animatable;

import java.util.List;

import animation.SamsungIdProvider;

public interface AnimatableValue {
    SamsungIdProvider createAnimation();

    List getKeyframes();

    boolean isStatic();
}
