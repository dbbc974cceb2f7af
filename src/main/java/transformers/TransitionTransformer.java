/*
 * ViewPager page transformer that replaces the horizontal slide with a vertical one and, when
 * transformName is cube, also tilts pages around the X axis.
 */
package transformers;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class TransitionTransformer implements ViewPager.PageTransformer {
    public String transformName;

    @Override
    public final void transformPage(View view, float position) {
        // !(position <= 1) is also true for NaN, so such a position counts as off-screen.
        if (position < -1 || !(position <= 1)) { // [-Infinity,-1) or (1,+Infinity]
            // This page is off-screen.
            view.setAlpha(0);
        } else { // [-1,1]
            view.setAlpha(1);

            // Counteract the default slide transition
            view.setTranslationX(view.getWidth() * -position);

            //set Y position to swipe in from top
            float yPosition = position * view.getHeight();
            // For example, position 0.5 with height 800 moves the page down 400 pixels.
            view.setTranslationY(yPosition);
        }

        // TextUtils.equals treats null as unequal, so an unset name gives no tilt; this block runs
        // for off-screen pages too.
        if (TextUtils.equals(this.transformName, "cube")) {
            float pivotY = position < 0 ? view.getHeight() : 0;
            float pivotX = view.getWidth() * 0.5f;
            // Position -0.5 pivots on the bottom edge and tilts by 45 degrees.
            float rotationX = -90 * position;

            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            view.setRotationX(rotationX);
        }
    }
}
