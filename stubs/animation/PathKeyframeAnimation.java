// Stand-in for the animation SDK's (lottie fork) path animation: a point moving along the path
// between a keyframe's points; here the path is the straight line between them.
package animation;

import android.graphics.PointF;

import java.util.List;

import geometry.Keyframe2;

public class PathKeyframeAnimation extends PointKeyframeAnimation {
    public PathKeyframeAnimation(List<? extends Keyframe2<PointF>> keyframes) {
        super(keyframes);
    }
}
