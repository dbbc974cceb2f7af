// Stand-in for the animation parser's path keyframe: a point keyframe with the path from its start to
// its end point, bent by the keyframe's control points.
package keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import animation.AnimationComposition;
import geometry.Keyframe2;

public final class KeyframeHolder extends Keyframe2<PointF> {
    public Path path;

    public KeyframeHolder(AnimationComposition composition, Keyframe2<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        pathCp1 = keyframe.pathCp1;
        pathCp2 = keyframe.pathCp2;
        refresh();
    }

    public void refresh() {
        PointF start = startValue;
        PointF end = endValue;
        if (start == null || end == null || start.equals(end.x, end.y)) {
            path = null;
            return;
        }
        path = new Path();
        path.moveTo(start.x, start.y);
        if (pathCp1 != null && pathCp2 != null) {
            path.cubicTo(start.x + pathCp1.x, start.y + pathCp1.y, end.x + pathCp2.x, end.y + pathCp2.y, end.x, end.y);
        } else {
            path.lineTo(end.x, end.y);
        }
    }
}
