/*
 * Builds an EventFrameLayout and turns string attributes into FrameLayout.LayoutParams for views
 * placed inside it. createChild points the new frame's listener back at this builder, so the
 * frame's lifecycle and measure callbacks arrive in the inherited builder methods. FrameParams
 * parses the layoutGravity key into Gravity bits and copies the inherited size and margin fields
 * into the params it builds. yp hands n to the frame and only then runs the base yp, which needs
 * child to exist from an earlier dk or createChild call.
 */
package app.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.adsdk.ugeno.yp.OooO00o_2;

public class FrameBuilder extends OooO00o_2<EventFrameLayout> {
    private EventFrameLayout child;

    public FrameBuilder(Context context) {
        super(context);
    }

    public EventFrameLayout createChild() {
        child = new EventFrameLayout(yp_3);
        child.listener = this;
        return child;
    }

    @Override
    public OooO00o_2.OooO00o_3 la() {
        return new FrameParams(this);
    }

    public static final class FrameParams extends OooO00o_2.OooO00o_3 {
        /**
         * Stays -1 when layoutGravity was never given, was empty, or held an unknown token;
         * otherwise it is the OR of the named Gravity constants.
         */
        public int gravity = -1;


        public FrameParams(OooO00o_2 n) {
            super(n);
        }

        @Override
        public final void dk(Context context, String key, String value) {
            // Empty keys are dropped before the base class sees them.
            if (TextUtils.isEmpty(key)) {
                return;
            }
            super.dk(context, key, value);
            if (TextUtils.equals(key, "layoutGravity")) {
                int currGravity = -1;
                if (!TextUtils.isEmpty(value)) {
                    // Tokens are split on '|' with no trimming: "left|bottom" gives 0 |
                    // Gravity.LEFT | Gravity.BOTTOM, while "left| bottom" hits the default case
                    // because of the space.
                    String[] gravityList = value.split("\\|");
                    if (gravityList != null && gravityList.length > 0) {
                        currGravity = 0;
                        for (String s : gravityList) {
                            switch (s) {
                                case "left":
                                    currGravity = currGravity | Gravity.LEFT;
                                    break;
                                case "right":
                                    currGravity = currGravity | Gravity.RIGHT;
                                    break;
                                case "center_horizontal":
                                    currGravity = currGravity | Gravity.CENTER_HORIZONTAL;
                                    break;
                                case "top":
                                    currGravity = currGravity | Gravity.TOP;
                                    break;
                                case "bottom":
                                    currGravity = currGravity | Gravity.BOTTOM;
                                    break;
                                case "center_vertical":
                                    currGravity = currGravity | Gravity.CENTER_VERTICAL;
                                    break;
                                case "center":
                                    currGravity = currGravity | Gravity.CENTER;
                                    break;
                                default:
                                    // an unknown value turns the whole gravity into -1
                                    currGravity = currGravity | -1;
                                    break;

                            }
                        }
                    }
                }
                gravity = currGravity;
            }
        }


        @Override
        public final ViewGroup.LayoutParams dk() {
            // The inherited fields are cast to int, so fractions are dropped: the first two become
            // width and height, the next four the left, right, top and bottom margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) dk, (int) yp);
            params.leftMargin = (int) md;
            params.rightMargin = (int) wh;
            params.topMargin = (int) la;
            params.bottomMargin = (int) p;
            // -1 is FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, which FrameLayout treats as its
            // default top-start placement.
            params.gravity = gravity;
            return params;
        }
    }

    @Override
    public View dk() {
        return createChild();
    }

    @Override
    public void yp() {
        // child is null until dk or createChild has run; calling this earlier throws a
        // NullPointerException.
        child.setEventMap(n);
        super.yp();
    }
}
