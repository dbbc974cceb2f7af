// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): the text widget's
// view.
package com.bytedance.adsdk.ugeno.widget.text;

import android.content.Context;
import android.widget.TextView;

public class OooO0O0_2 extends TextView {
    public OooO0O0_2(Context context) {
        super(context);
    }
}
