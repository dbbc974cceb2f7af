// Stand-in for the animation SDK's (lottie fork) animatable scale: keyframes of an x and y scale.
package animatable;

import java.util.List;

import geometry.FloatSize;
import geometry.Keyframe2;

public class ScaleKeyframes {
    public final List<Keyframe2<FloatSize>> keyframes;

    public ScaleKeyframes(List keyframes) {
        this.keyframes = keyframes;
    }

    public boolean isStatic() {
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }
}
