// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): plays an
// animation on a view, all its properties together.
package animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class AnimatorPlayer {
    public final ObjectAnimator animator;

    public AnimatorPlayer(View view, AnimatorSetInfo info) {
        animator = ObjectAnimator.ofPropertyValuesHolder(view, info.holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(info.duration);
        animator.setStartDelay(info.delay);
        animator.setRepeatCount(info.repeatCount);
    }

    public void start() {
        animator.start();
    }
}
