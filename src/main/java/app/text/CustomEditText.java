/*
 * An `EditText` that forwards its attach, detach, layout, measure, size and window-focus callbacks
 * to an optional `LayoutListener`. Each hook copies the field into a local first, so a listener
 * cleared mid-call is not read twice. When no listener is set, the widget behaves like a plain
 * `EditText`.
 */
package app.text;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EditText;

import layout.LayoutListener;

public final class CustomEditText extends EditText {
  public LayoutListener listener;
  public CustomEditText(Context context) {
    super(context);
  }
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    LayoutListener listener = this.listener;
    if (listener != null) {
      listener.attach();
    }
  }
  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    LayoutListener listener = this.listener;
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
    // The listener sees the new bounds before the base class lays out the text.
    LayoutListener listener = this.listener;
    if (listener != null) {
      listener.afterLayout(left, top, right, bottom);
    }
    super.onLayout(changed, left, top, right, bottom);
  }
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    LayoutListener listener = this.listener;
    if (listener == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      // The listener may rewrite both specs. The returned array must hold the width spec at index
      // 0 and the height spec at index 1.
      int[] spec = listener.measure(widthMeasureSpec, heightMeasureSpec);
      super.onMeasure(spec[0], spec[1]);
    }
  }
  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    LayoutListener listener = this.listener;
    if (listener != null) {
      listener.sizeChanged(w, h, oldw, oldh);
    }
  }
  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    LayoutListener listener = this.listener;
    if (listener != null) {
      listener.windowFocusChanged(hasWindowFocus);
    }
  }
}
