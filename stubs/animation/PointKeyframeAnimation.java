// Stand-in for the animation SDK's (lottie fork) point animation: a point moving in a straight
// line from a keyframe's start to its end.
package animation;

import android.graphics.PointF;

import java.util.List;

import geometry.Keyframe2;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF> {
    public PointKeyframeAnimation(List<? extends Keyframe2<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    protected PointF getValue(Keyframe2<PointF> keyframe, float progress) {
        PointF start = keyframe.startValue;
        // A null end holds the start here; lottie throws instead.
        PointF end = keyframe.endValue == null ? start : keyframe.endValue;
        return new PointF(start.x + (end.x - start.x) * progress, start.y + (end.y - start.y) * progress);
    }
}
