// Stand-in for the animation SDK's (lottie fork) keyframe animation: the value of a list of
// keyframes at the current frame.
package animation;

import java.util.List;

import geometry.Keyframe2;

public abstract class BaseKeyframeAnimation<T> {
    protected final List<? extends Keyframe2<T>> keyframes;
    private float frame;

    protected BaseKeyframeAnimation(List<? extends Keyframe2<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setFrame(float frame) {
        this.frame = frame;
    }

    /** The value at the current frame, from the last keyframe that has started by then. */
    public T getValue() {
        Keyframe2<T> current = keyframes.get(0);
        for (Keyframe2<T> keyframe : keyframes) {
            if (keyframe.startFrame <= frame) {
                current = keyframe;
            }
        }
        return getValue(current, current.progressAt(frame));
    }

    protected abstract T getValue(Keyframe2<T> keyframe, float progress);
}
