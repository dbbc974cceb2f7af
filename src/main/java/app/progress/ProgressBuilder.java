/*
 * Parses string attributes for a progress bar into fields and creates a ProgressBarView whose
 * callbacks come back to this builder. yp pushes the stored colors, text and progress into the
 * view after the base yp, and sizeChanged applies the stored progress again.
 */
package app.progress;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

import app.upload.NumberOrdering;

import util.ColorParser;
import util.DimensionUtils;

public final class ProgressBuilder extends OooO0O0_2 {
    public int textColor;
    public String text;
    public int progressColor;
    public int progressBgColor;
    private float progress;

    public ProgressBuilder(Context context) {
        super(context);
    }

    @Override
    public final View dk() {
        ProgressBarView progressBarView = new ProgressBarView(yp_3);
        progressBarView.listener = this;
        return (View) progressBarView;
    }


    @Override
    public final void dk(String key, String value) {
        // Base keys go to the superclass first, and unknown keys fall through the switch without
        // effect; a null key throws a NullPointerException from the string switch.
        super.dk(key, value);
        switch (key) {
            case "progress":
                progress = NumberOrdering.parseFloatOrDefault(0.0F, value);
                break;
            case "progressBgColor":
                progressBgColor = ColorParser.parseColor(value);
                break;
            case "textSize":
                DimensionUtils.parseDimension(yp_3, value);
                break;
            case "textColor":
                textColor = ColorParser.parseColor(value);
                break;
            case "progressColor":
                progressColor = ColorParser.parseColor(value);
                break;
            case "text":
                text = value;
                break;
        }
    }

    @Override
    public final void yp() {
        // Each call casts a to ProgressBarView; progressBgColor is used both for the frame's own
        // background and for the background bar.
        super.yp();
        ((ProgressBarView)a).setBackgroundColor(progressBgColor);
		((ProgressBarView)a).setText(text);
        ((ProgressBarView)a).setProgressBgColor(progressBgColor);
        ((ProgressBarView)a).setProgressColor(progressColor);
        ((ProgressBarView)a).setTextColor(textColor);
        ((ProgressBarView)a).setProgress(progress);

    }

    // The bars are sized from the view's width, which is 0 until the first layout.
    @Override
    public final void sizeChanged(int w, int h, int oldw, int oldh) {
        super.sizeChanged(w, h, oldw, oldh);
        ((ProgressBarView)a).setProgress(progress);
    }
}
