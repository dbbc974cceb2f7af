// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): the image widget.
// Its src (dk) is local://<drawable name> for the app's own drawables, else a URL for the host's
// image loader.
package com.bytedance.adsdk.ugeno.widget.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.apm.common.utility.AppResourceHelper;

import core.ConfigHolder;
import util.DimensionUtils;

public abstract class OooO0OO_2 extends com.bytedance.adsdk.ugeno.yp.OooO0O0_2 {
    public String dk;

    public OooO0OO_2(Context context) {
        super(context);
    }

    @Override
    public View dk() {
        return new OooO00o_2(yp_3);
    }

    @Override
    public void dk(String key, String value) {
        super.dk(key, value);
        if ("src".equals(key)) {
            dk = value;
        }
    }

    @Override
    public void yp() {
        super.yp();
        OooO00o_2 view = (OooO00o_2) a;
        if (TextUtils.isEmpty(dk)) {
            return;
        }
        if (dk.startsWith("local://")) {
            view.setImageResource(AppResourceHelper.getDrawableId(yp_3, dk.substring(8)));
        } else {
            ConfigHolder.getInstance().imageLoader.load(p, dk, bitmap -> DimensionUtils.post(() -> view.setImageBitmap(bitmap)));
        }
    }
}
