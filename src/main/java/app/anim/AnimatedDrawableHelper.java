/*
 * Sets an animated image drawable to play its animation once, with no repeats.
 */
package app.anim;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawableHelper {
    public static void disableRepeat(AnimatedImageDrawable animatedImageDrawable) {
        animatedImageDrawable.setRepeatCount(0);
    }
}
