// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): the widget node
// every template widget extends. The renderer feeds it attributes (dk(key, value)), creates its view
// (a = dk()) and applies them (yp()); the view reports its lifecycle back to the node.
package com.bytedance.adsdk.ugeno.yp;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import animation.JsonConfig;
import layout.LayoutListener;
import util.ColorParser;
import util.DimensionUtils;

public abstract class OooO0O0_2 implements LayoutListener {
    public final Context yp_3;
    /** The node's view, once created. */
    public View a;
    /** Handed to the image loader with each of this node's requests. */
    public Object p;
    /** The node's events by kind (4: the view takes its children's touches). */
    public Map<Integer, JsonConfig> n;
    public String id;
    public OooO00o_2<?> parent;
    /** Background: a colour (jb), or the gradient ol when rw is set; corners rounded by the radius. */
    public int jb;
    public ColorParser.Gradient ol;
    public boolean rw;
    public float radius;

    public OooO0O0_2(Context context) {
        this.yp_3 = context;
    }

    /** Creates the node's view. */
    public abstract View dk();

    public void dk(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        switch (key) {
            case "id":
                id = value;
                break;
            case "backgroundColor":
                rw = value != null && value.startsWith("linear-gradient");
                if (rw) {
                    ol = ColorParser.parseGradient(value);
                } else {
                    jb = ColorParser.parseColor(value);
                }
                break;
            case "borderRadius":
                radius = DimensionUtils.parseDimension(yp_3, value);
                break;
        }
    }

    /** Applies the attributes to the view. */
    public void yp() {
        if (rw && ol != null) {
            dk(ol);
        } else if (jb != 0 || radius != 0) {
            v(jb);
        }
    }

    public void dk(ColorParser.Gradient gradient) {
        GradientDrawable drawable = new GradientDrawable(gradient.orientation(), gradient.colors);
        drawable.setCornerRadius(radius);
        a.setBackground(drawable);
    }

    public void v(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        a.setBackground(drawable);
    }

    /** Highlighted state on and off (pressed or selected); widgets with highlight colours override. */
    public void ng() {
    }

    public void y() {
    }

    public View p() {
        return a;
    }

    /** The root of the tree that node belongs to. */
    public OooO0O0_2 yp(OooO0O0_2 node) {
        OooO0O0_2 root = node;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /** The node with that id in this node's subtree, or null. */
    public OooO0O0_2 v(String nodeId) {
        return TextUtils.equals(id, nodeId) ? this : null;
    }

    // The view's current transform, where the animations start from.
    public float e() {
        return a.getTranslationX();
    }

    public float cy() {
        return a.getTranslationY();
    }

    public float pd() {
        return a.getScaleX();
    }

    public float jk() {
        return a.getScaleY();
    }

    public float x() {
        return a.getRotationX();
    }

    public float sx() {
        return a.getRotationY();
    }

    public float vl() {
        return a.getRotation();
    }

    public float ox() {
        return a.getAlpha();
    }

    public float vb() {
        return radius;
    }

    public int jb() {
        return jb;
    }

    @Override
    public void attach() {
    }

    @Override
    public void detach() {
    }

    @Override
    public void windowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    public void sizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    public void beforeLayout() {
    }

    @Override
    public void afterLayout(int l, int t, int r, int b) {
    }

    @Override
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    @Override
    public void afterMeasure() {
    }
}
