/*
 * A ScrollView that forwards its attach, detach, measure, layout, size and focus callbacks to an
 * optional LayoutListener. With no listener it behaves as a plain ScrollView. The listener is a
 * public field assigned after construction, so each hook checks it for null.
 */
package scroll.view;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ScrollView;

import layout.LayoutListener;

public final class ObservableScrollView extends ScrollView {
    public LayoutListener listener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.attach();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.detach();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (listener != null) {
            // The listener gets the new bounds before super.onLayout positions the children.
            listener.afterLayout(left, top, right, bottom);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] measureSpecs;
        if (listener != null) {
            // 由 listener 调整测量规格
            measureSpecs = listener.measure(widthMeasureSpec, heightMeasureSpec);
            // The returned array must hold at least two entries: index 0 becomes the width spec
            // and index 1 the height spec.
            super.onMeasure(measureSpecs[0], measureSpecs[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (listener != null) {
            // Called after super, so the view already reports its new size.
            listener.sizeChanged(width, height, oldWidth, oldHeight);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (listener != null) {
            listener.windowFocusChanged(hasWindowFocus);
        }
    }
}
