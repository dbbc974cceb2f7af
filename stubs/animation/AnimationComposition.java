// Stand-in for the animation SDK's (lottie fork) composition: the frames an animation spans and
// the warnings its parsing raised.
package animation;

import java.util.LinkedHashSet;
import java.util.Set;

public class AnimationComposition {
    public final Set<String> warnings = new LinkedHashSet<>();
    public float startFrame;
    public float endFrame;

    public AnimationComposition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public void addWarning(String warning) {
        warnings.add(warning);
    }
}
