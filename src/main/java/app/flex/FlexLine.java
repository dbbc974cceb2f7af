/*
 * Collects one line of flex children: the items list, counters, sizes, flex totals and a bounding
 * box that updatePositionFromView widens child by child. The constructor inverts the box so that
 * the first child sets it outright.
 */
package app.flex;

import android.view.View;

import java.util.ArrayList;

public final class FlexLine {
    public final ArrayList items;
    public int baseline;
    public int left;
    public int right;
    public int top;
    public int bottom;
    public int itemCount;
    public int sumMainSize;
    public int lineMainSize;
    public int crossSpace;
    public boolean lastLine;
    public int firstIndex;
    public int lastIndex;

    public float totalFlexGrow;
    public float totalFlexShrink;

    public int crossSize;
    public boolean expanded;

    public FlexLine() {
        // With left and top at the largest int and right and bottom at the smallest, the first min
        // and max take the child's edges; a child at left 10 with margin 2 and offset 0 gives left
        // 8.
        this.left = Integer.MAX_VALUE;
        this.top = Integer.MAX_VALUE;
        this.right = Integer.MIN_VALUE;
        this.bottom = Integer.MIN_VALUE;
        this.items = new ArrayList();
    }

    // Grows the line bounds to cover the child, its margins and the given extra offsets.
    public final void updatePositionFromView(View child, int left, int top, int right, int bottom) {
        FlexItem lp;
        // The child's layout params must implement FlexItem, or the cast throws
        // ClassCastException.
        lp = (FlexItem) child.getLayoutParams();
        this.left = Math.min(this.left, child.getLeft() - lp.getMarginLeft() - left);
        this.top = Math.min(this.top, child.getTop() - lp.getMarginTop() - top);
        this.right = Math.max(this.right, child.getRight() + lp.getMarginRight() + right);
        this.bottom = Math.max(this.bottom, child.getBottom() + lp.getMarginBottom() + bottom);
    }

}
