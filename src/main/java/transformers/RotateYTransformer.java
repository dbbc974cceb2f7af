package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class RotateYTransformer implements ViewPager.PageTransformer {

    /**
     * Apply a property transformation to the given page.
     *
     * @param pageContent Apply the transformation to this page's <code>View</code>
     * @param pos         Position of page relative to the current front-and-center
     *                    position of the pager. 0 is front and center.
     */
    @Override
    public final void transformPage(View pageContent, float pos) {
        int pageWidth = pageContent.getWidth();
        // Pages left of center hinge on their right edge and pages right of center on their left
        // edge, so neighbours turn about their shared edge.
        float pivotX = pos < 0 ? pageWidth : 0;
        float pivotY = pageContent.getHeight() * 0.5f;
        // Position 0.5 gives 45 degrees; position ±1 turns the page edge-on. The angle is not
        // clamped.
        float rotation = 90 * pos;

        pageContent.setPivotX(pivotX);
        pageContent.setPivotY(pivotY);
        pageContent.setRotationY(rotation);
    }
}
