/*
 * Turns flex container properties, given as name and value strings, into integer codes kept in
 * five public fields, and later pushes them onto a FlexboxView. dk(String, String) parses one
 * property per call, dk() creates the FlexboxView and sets its widget field to this object, and
 * yp() copies all five codes onto the FlexboxView held in field a after super.yp(). Properties
 * must therefore be parsed before yp() runs to take effect. The nested FlexLayoutParams parses
 * per-child properties the same way and turns them into a FlexboxView.LayoutParams.
 */
package app.flex;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.adsdk.ugeno.yp.OooO00o_2;

public final class FlexLayout extends OooO00o_2<FlexboxView> {
    /**
     * Direction code: 1 for row_reverse, 2 for column, 3 for column_reverse, 0 for any value not
     * listed; before any parse it holds the int default 0, as do the other four fields.
     */
    public int flexDirection;
    /**
     * 1 only for the exact string wrap, otherwise 0.
     */
    public int flexWrap;
    /**
     * Codes: 1 flex_end, 2 center, 3 space_between, 4 space_around, 0 for any unlisted value.
     */
    public int justifyContent;
    /**
     * Codes 0 to 3 for flex_start, flex_end, center and baseline; 4 for stretch or any unlisted
     * value.
     */
    public int alignItems;
    /**
     * Codes: 0 flex_start, 1 flex_end, 2 center, 3 space_between, 4 space_around, 5 for any
     * unlisted value.
     */
    public int alignContent;

    public FlexLayout(Context context) {
        super(context);
    }

    @Override
    public final View dk() {
        FlexboxView layout = new FlexboxView(yp_3);
        layout.widget = this;
        return layout;
    }


    @Override
    public final OooO00o_2.OooO00o_3 la() {
        // The params object gets this layout as its parent node; its dk(Context, String, String)
        // parses the per-child flex properties.
        return new FlexLayoutParams(this);
    }


    @Override
    public final void yp() {
        // The superclass step runs first, then the five codes are set; a field never parsed goes
        // out as 0, which for alignItems differs from the 4 that an unlisted parsed value gets.
        super.yp();
        ((FlexboxView) a).setFlexDirection(flexDirection);
        ((FlexboxView) a).setFlexWrap(flexWrap);
        ((FlexboxView) a).setJustifyContent(justifyContent);
        ((FlexboxView) a).setAlignItems(alignItems);
        ((FlexboxView) a).setAlignContent(alignContent);
    }

    @Override
    public final void dk(String propName, String propValue) {
        // A null or empty name returns before the superclass sees it.
        if (TextUtils.isEmpty(propName)) {
            return;
        }
        // Every other name reaches super.dk first; names outside the five cases below leave the
        // flex fields unchanged. For those five cases propValue must be non-null, since switching
        // on a null string or calling equals on it throws NullPointerException.
        super.dk(propName, propValue);
        switch (propName) {
            case "flexDirection": {
                int c;
                // Two steps: the value maps to an intermediate c, then c maps to the stored code.
                // Example: column_reverse gives c 0 and direction 3, row_reverse gives c 2 and
                // direction 1, column gives 1 then 2, and anything else gives -1 then 0.
                switch (propValue) {
                    case "column_reverse":
                        c = 0;
                        break;
                    case "row_reverse":
                        c = 2;
                        break;
                    case "column":
                        c = 1;
                        break;
                    default:
                        c = -1;
                        break;
                }
                int direction;
                switch (c) {
                    case 0:
                        direction = 3;
                        break;
                    case 1:
                        direction = 2;
                        break;
                    case 2:
                        direction = 1;
                        break;
                    default:
                        direction = 0;
                        break;
                }
                this.flexDirection = direction;
                break;
            }

            case "alignItems":
                int align = -1;
                // align starts at -1 so an unlisted value matches no case.
                switch (propValue) {
                    case "flex_start":
                        align = 0;
                        break;
                    case "flex_end":
                        align = 1;
                        break;
                    case "center":
                        align = 2;
                        break;
                    case "baseline":
                        align = 3;
                        break;
                    case "stretch":
                        align = 4;
                        break;
                }
                // Keeps 0 to 3 unchanged and folds both 4 and the -1 of an unlisted value into 4,
                // so a value such as top stores the same code as stretch.
                switch (align) {
                    case 0:
                        align = 0;
                        break;
                    case 1:
                        align = 1;
                        break;
                    case 2:
                        align = 2;
                        break;
                    case 3:
                        align = 3;
                        break;
                    case 4:
                    default:
                        align = 4;
                        break;
                }
                this.alignItems = align;
                break;
            case "justifyContent": {
                int c;
                // Example: center gives c 0 and code 2, space_around c 1 and code 4, space_between
                // c 2 and code 3, flex_end c 3 and code 1.
                switch (propValue) {
                    case "center":
                        c = 0;
                        break;
                    case "flex_end":
                        c = 3;
                        break;
                    case "space_between":
                        c = 2;
                        break;
                    case "space_around":
                        c = 1;
                        break;
                    default:
                        c = -1;
                        break;
                }
                // Starts at 0 and no case assigns 0, so flex_start or any unlisted value (c of -1)
                // stores 0.
                int justifyContentInt = 0;
                switch (c) {
                    case 0:
                        justifyContentInt = 2;
                        break;
                    case 1:
                        justifyContentInt = 4;
                        break;
                    case 2:
                        justifyContentInt = 3;
                        break;
                    case 3:
                        justifyContentInt = 1;
                        break;
                }
                this.justifyContent = justifyContentInt;
                break;
            }
            case "flexWrap":
                // Exact, case-sensitive match: Wrap or wrap_reverse both give 0.
                int wrap = propValue.equals("wrap") ? 1 : 0;
                this.flexWrap = wrap;
                break;
            case "alignContent":
                // Reuses the align variable declared in the alignItems case, because all cases of
                // one switch share a single scope.
                align = -1;
                switch (propValue) {
                    case "flex_start":
                        align = 0;
                        break;
                    case "flex_end":
                        align = 1;
                        break;
                    case "center":
                        align = 2;
                        break;
                    case "space_around":
                        align = 3;
                        break;
                    case "space_between":
                        align = 4;
                        break;
                }
                // space_around and space_between swap here: intermediate 3 becomes 4 and 4 becomes
                // 3, while the -1 of an unlisted value becomes 5.
                switch (align) {
                    case 0:
                        align = 0;
                        break;
                    case 1:
                        align = 1;
                        break;
                    case 2:
                        align = 2;
                        break;
                    case 3:
                        align = 4;
                        break;
                    case 4:
                        align = 3;
                        break;
                    default:
                        align = 5;
                        break;
                }
                this.alignContent = align;
                break;
        }
    }


    /**
     * Per-child flex settings parsed from name and value strings and copied into a
     * FlexboxView.LayoutParams by dk().
     */
    public static final class FlexLayoutParams extends OooO00o_2.OooO00o_3 {
        /**
         * Defaults: order 1, no grow or shrink, alignSelf -1 when unset or unlisted, basis percent
         * -1; a failed parse resets the field to the same default.
         */
        public int order = 1;
        public float flexGrow = 0.0F;
        public float flexShrink = 0.0F;
        public int alignSelf = -1;
        public float flexBasisPercent = -1.0F;

        /**
         * Final, so they keep these values; they appear only in toString and are not passed on by
         * dk().
         */
        public final int minWidth = -1;
        public final int minHeight = -1;
        public final int maxWidth = 0xFFFFFF;
        public final int maxHeight = 0xFFFFFF;

        public FlexLayoutParams(OooO00o_2 parentNode) {
            super(parentNode);
        }

        @Override
        public final String toString() {
            // Labelled values up to mParams come from inherited fields; super.toString() is
            // appended after the closing brace.
            return "LayoutParams{mWidth=" + this.dk + ", mHeight=" + this.yp + ", mMargin=" + this.a + ", "
                    + "mMarginLeft=" + this.md + ", mMarginRight=" + this.wh + ", mMarginTop=" + this.la + ", mMarginBottom=" + this.p + ", mParams=" + this.wg + ", mOrder=" + this.order + ", mFlexGrow=" + this.flexGrow + ", mFlexShrink=" + this.flexShrink + ", mAlignSelf=" + this.alignSelf + ", mFlexBasisPercent=" + this.flexBasisPercent + ", mMinWidth=" + this.minWidth + ", mMinHeight=" + this.minHeight + ", mMaxWidth=" + this.maxWidth + ", mMaxHeight=" + this.maxHeight + "} " + super.toString();
        }

        @Override
        public final ViewGroup.LayoutParams dk() {
            // Inherited float values are narrowed by int casts, which truncate toward zero: a
            // this.dk of 12.7 becomes 12 and -1.5 becomes -1.
            FlexboxView.LayoutParams layoutParams = new FlexboxView.LayoutParams((int) this.dk, (int) this.yp);
            // md, wh, la and p become the left, right, top and bottom margins in that pairing,
            // matching the labels in toString.
            layoutParams.leftMargin = (int) this.md;
            layoutParams.rightMargin = (int) this.wh;
            layoutParams.topMargin = (int) this.la;
            layoutParams.bottomMargin = (int) this.p;
            layoutParams.setOrder(this.order);
            layoutParams.setAlignSelf(this.alignSelf);
            layoutParams.setFlexGrow(this.flexGrow);
            layoutParams.setFlexShrink(this.flexShrink);
            layoutParams.setFlexBasisPercent(this.flexBasisPercent);
            return layoutParams;
        }


        @Override
        public final void dk(Context context, String propName, String propValue) {
            if (TextUtils.isEmpty(propName)) {
                return;
            }
            // As in the container, every nonempty name reaches super.dk first; only the five flex
            // names below change fields here.
            super.dk(context, propName, propValue);
            int align;
            switch (propName) {
                case "flexShrink":
                    // Any exception, such as NumberFormatException for abc or NullPointerException
                    // for a null value, is printed and leaves 0; a shrink of 2 followed by a bad
                    // value therefore becomes 0, not 2.
                    float shrink = 0.0F;
                    try {
                        shrink = Float.parseFloat(propValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.flexShrink = shrink;
                    break;
                case "alignSelf":
                    // Same codes as the container's alignItems, but an unlisted value gives -1
                    // instead of 4; a null value throws here, uncaught.
                    switch (propValue) {
                        case "stretch":
                            align = 4;
                            break;
                        case "baseline":
                            align = 3;
                            break;
                        case "center":
                            align = 2;
                            break;
                        case "flex_start":
                            align = 0;
                            break;
                        case "flex_end":
                            align = 1;
                            break;
                        default:
                            align = -1;
                            break;
                    }

                    this.alignSelf = align;
                    break;
                case "order":
                    // align is reused as the int holder with default 1; Integer.parseInt throws
                    // NumberFormatException for null or text such as 2.5, which is caught and
                    // leaves 1.
                    align = 1;
                    try {
                        align = Integer.parseInt(propValue);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    this.order = align;
                    break;
                case "flexBasisPercent":
                    // An unparsable value resets the basis to -1; a parsed number is stored as
                    // given, so 50 stays 50.
                    float basis = -1.0F;
                    try {
                        basis = Float.parseFloat(propValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    this.flexBasisPercent = basis;
                    break;
                case "flexGrow":
                    // Example: 1.5 stores 1.5, while an empty string makes parseFloat throw and
                    // stores 0.
                    float grow = 0.0F;
                    try {
                        grow = Float.parseFloat(propValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.flexGrow = grow;
                    break;
            }
        }
    }
}
