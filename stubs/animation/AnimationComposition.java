// Stand-in for the animation parser's composition (also imported as app.animation. and composition.
// AnimationComposition): its last frame and the warnings gathered while parsing.
package animation;

import java.util.HashSet;

public class AnimationComposition {
    public float endFrame;
    public final HashSet<String> warnings = new HashSet<>();

    public void addWarning(String warning) {
        warnings.add(warning);
    }
}
