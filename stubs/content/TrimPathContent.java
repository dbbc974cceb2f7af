// Stand-in for the animation SDK's (lottie fork) trim-path content: which part of a path is drawn,
// as start and end percentages and an offset in degrees.
package content;

import animation.BaseKeyframeAnimation;

/**
 * Unlike lottie's, this holds no trim type and no change listeners.
 */
public class TrimPathContent {
    public final boolean hidden;
    public final BaseKeyframeAnimation<Float> start;
    public final BaseKeyframeAnimation<Float> end;
    public final BaseKeyframeAnimation<Float> offset;

    public TrimPathContent(boolean hidden, BaseKeyframeAnimation<Float> start, BaseKeyframeAnimation<Float> end,
                       BaseKeyframeAnimation<Float> offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
