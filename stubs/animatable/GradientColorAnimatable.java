// Stand-in for the animation SDK's (lottie fork) animatable gradient colours: keyframes whose values
// are the raw stops, a position and r, g, b (0 to 1) for each colour, then opacity stops.
package animatable;

import java.util.List;

import geometry.Keyframe2;

public class GradientColorAnimatable {
    public final int colorCount;
    public final List<Keyframe2<float[]>> keyframes;

    public GradientColorAnimatable(int colorCount, List keyframes) {
        this.colorCount = colorCount;
        this.keyframes = keyframes;
    }
}
