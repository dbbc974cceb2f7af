/*
 * Parcelable contract for one flex child's layout parameters: ordering, grow and shrink weights,
 * alignment, size limits, margins and line placement, plus a settable height and self alignment.
 */
package app.flex;

import android.os.Parcelable;

public interface FlexItem extends Parcelable {

    int getOrder();

    float getFlexGrow();

    float getFlexShrink();

    int getAlignSelf();

    void setAlignSelf(int alignSelf);

    int getMinWidth();

    int getMinHeight();

    int getMaxWidth();

    int getMaxHeight();

    int getMarginLeft();
    int getMarginTop();
    int getMarginRight();
    int getMarginBottom();

    boolean isWrapBreak();


    float getFlexBasisPercent();

    int getLineIndex();

    int getHeight();
    void setHeight(int height);
}
