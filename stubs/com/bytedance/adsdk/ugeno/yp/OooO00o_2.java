// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): a container
// widget; each child comes with layout params made by la() and filled from its layout attributes.
package com.bytedance.adsdk.ugeno.yp;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DimensionUtils;

public abstract class OooO00o_2<V extends View> extends OooO0O0_2 {
    public final List<OooO0O0_2> children = new ArrayList<>();

    public OooO00o_2(Context context) {
        super(context);
    }

    public abstract OooO00o_3 la();

    /** Adds the child, whose view exists, with its params. */
    public void addChild(OooO0O0_2 child, OooO00o_3 params) {
        child.parent = this;
        children.add(child);
        ((ViewGroup) a).addView(child.a, params.dk());
    }

    @Override
    public OooO0O0_2 v(String nodeId) {
        OooO0O0_2 found = super.v(nodeId);
        for (int i = 0; found == null && i < children.size(); i++) {
            found = children.get(i).v(nodeId);
        }
        return found;
    }

    public static class OooO00o_3 {
        public final OooO00o_2 parent;
        /** Width and height in px (-1 match_parent, -2 wrap_content), then the margins. */
        public float dk = -2, yp = -2;
        public float a, md, wh, la, p;
        /** The layout attributes as written. */
        public final Map<String, String> wg = new HashMap<>();

        public OooO00o_3(OooO00o_2 parent) {
            this.parent = parent;
        }

        public void dk(Context context, String key, String value) {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            wg.put(key, value);
            float size = DimensionUtils.parseDimension(context, value);
            switch (key) {
                case "width":
                    dk = size;
                    break;
                case "height":
                    yp = size;
                    break;
                case "margin":
                    a = md = wh = la = p = size;
                    break;
                case "marginLeft":
                    md = size;
                    break;
                case "marginRight":
                    wh = size;
                    break;
                case "marginTop":
                    la = size;
                    break;
                case "marginBottom":
                    p = size;
                    break;
            }
        }

        public ViewGroup.LayoutParams dk() {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams((int) dk, (int) yp);
            params.setMargins((int) md, (int) la, (int) wh, (int) p);
            return params;
        }
    }
}
