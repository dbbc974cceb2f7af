/*
 * Creates a LinearLayout with horizontal orientation (0) and stores a 5 dp value converted to
 * pixels.
 */
package ads.nativead;

import android.app.Activity;
import android.widget.LinearLayout;

import util.DensityKt;

public final class HorizontalLayout extends LinearLayout {

    public final int paddingPx;

    public HorizontalLayout(Activity activity) {
        super(activity);
        setOrientation(0);
        paddingPx = DensityKt.dp2px(activity, 5);
    }
}
