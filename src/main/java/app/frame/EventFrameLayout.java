/*
 * A FrameLayout that passes each attach, detach, focus, size, measure and layout callback to an
 * optional LayoutListener, and claims every touch gesture for itself when its event map has key 4.
 * The listener may replace both measure specs before the frame measures itself. It is told before
 * the children are positioned, and again afterwards with the frame's own bounds. Each hook checks
 * for a null listener, so with none set the view acts as a plain FrameLayout.
 */
package app.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Map;

import layout.LayoutListener;

import animation.JsonConfig;

public final class EventFrameLayout extends FrameLayout {
    public LayoutListener listener;

    /**
     * Set through setEventMap; only the presence of key 4 is checked here, and the JsonConfig
     * values are never read.
     */
    public Map<Integer, JsonConfig> eventMap;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.attach();
        }
    }

    public EventFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.detach();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (listener != null) {
            listener.windowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.sizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }


    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (listener != null) {
            listener.beforeLayout();
        }
        super.onLayout(changed, l, t, r, b);
        if (listener != null) {
            listener.afterLayout(l, t, r, b);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listener != null) {
            // The listener must return at least two specs, width at index 0 and height at index 1,
            // and these replace the incoming specs for the frame's own measurement.
            int[] res = listener.measure(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(res[0], res[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        if (listener != null) {
            listener.afterMeasure();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the children, so they receive ACTION_CANCEL and no
        // further events for it.
        if (eventMap != null && eventMap.containsKey(4)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setEventMap(Map<Integer, JsonConfig> eventMap) {
        this.eventMap = eventMap;
    }
}
