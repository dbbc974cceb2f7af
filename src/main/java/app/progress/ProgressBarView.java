/*
 * A horizontal progress bar built inside one FrameLayout from a fill View, a background View and a
 * centered TextView. setProgress gives the left-gravity fill progress percent of the current width
 * and the right-gravity background the remainder, so together they span the width. It reads
 * getWidth, so before the first layout both bars come out zero wide. The callbacks go to an
 * optional LayoutListener, but the listener's measure result is not used, and afterLayout runs
 * before the children are laid out.
 */
package app.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import layout.LayoutListener;

/**
 * 对于进度条来说，是自定义的view，里面是两个view和文字  进度条根据百分比设置距离左边和右边的距离 文字处于两个view的中间，据父view宽度和高度等
 */
public final class ProgressBarView extends FrameLayout {
    public View progressView;
    public View bgView;
    public TextView textView;
    public int measuredWidth;
    public LayoutListener listener;

    /**
     * Children are added in drawing order: fill, then background, then text on top. After addView
     * each child holds FrameLayout.LayoutParams at MATCH_PARENT by default, which makes the casts
     * below valid.
     */
    public ProgressBarView(Context context) {
        super(context);
        progressView = new View(context);
        bgView = new View(context);
        addView(progressView);
        addView(bgView);
        LayoutParams progressParams = (LayoutParams) progressView.getLayoutParams();
        progressParams.width = 0;
        progressParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        progressParams.gravity = Gravity.LEFT;
        progressView.setLayoutParams(progressParams);

        LayoutParams bgViewParams = (LayoutParams) bgView.getLayoutParams();
        // measuredWidth is still 0 in the constructor, so the background starts with zero width
        // until setProgress runs.
        bgViewParams.width = measuredWidth;
        bgViewParams.gravity = Gravity.RIGHT;
        bgView.setLayoutParams(bgViewParams);

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        addView(textView);

    }

    public void setProgress(float progress) {
        int width = getWidth();

        LayoutParams progressParams = (LayoutParams) progressView.getLayoutParams();
        // progress is a percentage: at 40 and a 300 px width the fill is 120 px and the background
        // 180 px. Values outside 0 to 100 are used as given.
        float sizeWidth = progress / 100 * width;
        progressParams.width = (int) sizeWidth;
        progressView.setLayoutParams(progressParams);

        LayoutParams bgViewParams = (LayoutParams) bgView.getLayoutParams();
        bgViewParams.width = (int) (width - sizeWidth);
        bgView.setLayoutParams(bgViewParams);

        LayoutParams textViewParams = (LayoutParams) textView.getLayoutParams();
        // These params are changed in place and take effect through the requestLayout below.
        textViewParams.width = width;
        textViewParams.gravity = Gravity.CENTER;

        requestLayout();
    }

    public void setProgressBgColor(int progressBgColor) {
        bgView.setBackgroundColor(progressBgColor);
    }

    public void setProgressColor(int progressColor) {
        progressView.setBackgroundColor(progressColor);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int textColor) {
        textView.setTextColor(textColor);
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
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (listener != null) {
            listener.afterLayout(l, t, r, b);
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listener != null) {
            listener.measure(widthMeasureSpec, heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // measuredWidth keeps the spec size only for EXACTLY; AT_MOST gives min(0, size), which is
        // 0 for any non-negative size, and UNSPECIFIED gives 0.
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (wMode) {
            case MeasureSpec.AT_MOST:
                wSize = Math.min(0, wSize);
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                wSize = 0;
                break;
        }
        measuredWidth = wSize;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Once the view has a real size, measuredWidth holds the actual width w.
        measuredWidth = w;
        if (listener != null) {
            listener.sizeChanged(w, h, oldw, oldh);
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
