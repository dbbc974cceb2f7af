// Stand-in for the animation SDK's (lottie fork) layer transform: anchor point, position, scale,
// rotation, opacity (percent), the opacities at a repeater's start and end, skew and its axis; a
// part the JSON leaves at its identity is null.
package animatable;

import app.task2.PathMotion;

public class TransformProperties {
    public final PathMotion anchor;
    public final AnimatableValue position;
    public final ScaleKeyframes scale;
    public final FloatAnimatable rotation;
    public final IntegerAnimatable opacity;
    public final FloatAnimatable startOpacity;
    public final FloatAnimatable endOpacity;
    public final FloatAnimatable skew;
    public final FloatAnimatable skewAngle;

    public TransformProperties(PathMotion anchor, AnimatableValue position, ScaleKeyframes scale, FloatAnimatable rotation,
                               IntegerAnimatable opacity, FloatAnimatable startOpacity, FloatAnimatable endOpacity,
                               FloatAnimatable skew, FloatAnimatable skewAngle) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
