// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): the text widget,
// with text, textColor (og) and textSize in dp.
package com.bytedance.adsdk.ugeno.widget.text;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import app.upload.NumberOrdering;
import util.ColorParser;

public class OooO0o_2 extends com.bytedance.adsdk.ugeno.yp.OooO0O0_2 {
    public String text;
    public int og = Color.BLACK;
    public float textSize;

    public OooO0o_2(Context context) {
        super(context);
    }

    @Override
    public View dk() {
        return new OooO0O0_2(yp_3);
    }

    @Override
    public void dk(String key, String value) {
        super.dk(key, value);
        switch (key) {
            case "text":
                text = value;
                break;
            case "textColor":
                og = ColorParser.parseColor(value);
                break;
            case "textSize":
                textSize = NumberOrdering.parseFloatOrDefault(0, value);
                break;
        }
    }

    @Override
    public void yp() {
        super.yp();
        OooO0O0_2 view = (OooO0O0_2) a;
        view.setText(text);
        view.setTextColor(og);
        if (textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
    }
}
