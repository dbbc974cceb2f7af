package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScaleTransformer implements ViewPager.PageTransformer {
    /**
     * Apply a property transformation to the given page.
     *
     * @param view     Apply the transformation to this page's <code>View</code>
     * @param position Position of page relative to the current front-and-center
     *                 position of the pager. 0 is front and center.
     */
    @Override
    public final void transformPage(View view, float position) {
        final float minScale = 0.80F;
        final float minAlpha = 0.5F;

        // Both branches reduce to 1 - 0.2·|position|: 1 at center, 0.8 at ±1. Nothing clamps it
        // beyond ±1.
        float scaleFactor = (position < 0 ? 1 - minScale : minScale - 1) * position + 1;
        // Alpha is 1 - 0.5·|position|, so 0.5 at ±1. Past ±2 it goes negative, and Math.abs below
        // folds it back to a positive value.
        float alphaFactor = position * (position < 0 ? minAlpha : -minAlpha) + 1;

        if (position < 0) {
            view.setPivotX(view.getWidth());
            // This is integer division, so a height of 101 gives a pivot of 50.
            view.setPivotY(view.getHeight() / 2);
        } else {
            view.setPivotX(0.0f);
            view.setPivotY(view.getHeight() / 2);
        }

        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setAlpha(Math.abs(alphaFactor));
    }
}
