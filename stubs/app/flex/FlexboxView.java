// Stand-in for the ugeno template renderer's flexbox view (com.bytedance.adsdk.ugeno, not served),
// handing on to Google's flexbox (served); it keeps the widget that drives it.
package app.flex;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayout;

public class FlexboxView extends FlexboxLayout {
    public FlexLayout widget;

    public FlexboxView(Context context) {
        super(context);
    }
}
