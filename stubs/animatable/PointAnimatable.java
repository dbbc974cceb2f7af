// Stand-in for the animation SDK's (lottie fork) animatable point (a gradient's start or end): its keyframes.
package animatable;

import android.graphics.PointF;

import java.util.List;

import geometry.Keyframe2;

public class PointAnimatable {
    public final List<Keyframe2<PointF>> keyframes;

    public PointAnimatable(List keyframes) {
        this.keyframes = keyframes;
    }
}
