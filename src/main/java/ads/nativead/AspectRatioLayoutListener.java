/*
 * Sizes a frame's layout params to keep a source aspect ratio once the target view has been laid
 * out. It waits for a global layout pass so the view's width is known, unregisters itself, then
 * derives width and height from that width minus a 10 dp margin.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import util.DensityKt;

public final class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final FrameLayout.LayoutParams layoutParams;
    public final int sourceWidth;
    public final int sourceHeight;
    public final View view;

    public AspectRatioLayoutListener(View view, Activity activity, int sourceWidth, int sourceHeight, FrameLayout.LayoutParams lp) {
        this.view = view;
        this.context = activity;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.layoutParams = lp;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing the listener first makes the resize happen once; without it, every later layout
        // pass would run this again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int viewW = view.getWidth() - DensityKt.dp2px(context, 10);

        FrameLayout.LayoutParams lp = layoutParams;
        int srcW = sourceWidth;
        if (srcW > 0) {
            int srcH = sourceHeight;
            // Only sources wider than tall keep their own ratio; e.g. a 1280x720 source with viewW
            // 1000 gives width 1000 and height 720*1000/1280 = 562.
            if (srcH > 0 && srcW > srcH) {
                lp.width = viewW;
                lp.height = srcH * viewW / srcW;
                return;
            }
        }

        // Fall back to a 1024x600 aspect ratio
        lp.width = -1;
        // Zero or negative sizes and square or portrait sources land here: width -1 is
        // MATCH_PARENT and height follows 1024:600, so viewW 512 gives 300.
        lp.height = (viewW * 600) / 1024;
    }
}
