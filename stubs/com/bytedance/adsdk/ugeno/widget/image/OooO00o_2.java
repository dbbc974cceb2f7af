// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): the image widget's
// view.
package com.bytedance.adsdk.ugeno.widget.image;

import android.content.Context;
import android.widget.ImageView;

public class OooO00o_2 extends ImageView {
    public OooO00o_2(Context context) {
        super(context);
    }
}
