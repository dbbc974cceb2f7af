/*
 * Draws a transparent view holding a filled and outlined rounded rectangle with an X across its
 * middle, and forwards its attach, detach, measure, layout, size and focus callbacks to an
 * optional listener. The setters only configure the three paints, the corner radius and the inset,
 * and none of them requests a redraw, so changes appear on the next draw. onSizeChanged builds the
 * bounds rectangle that onDraw reads, so it has to run before the first draw. setStrokeWidth must
 * come before that size change for its inset to shape the rectangle.
 */
package dislike;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

import layout.LayoutListener;

public final class DislikeView extends View {

  /**
   * Distance in pixels between each view edge and the rounded rectangle; it equals the last stroke
   * width set and is read only when the bounds are rebuilt.
   */
  public int inset;
  public OooO0O0_2 listener;
  public int viewWidth;
  public int viewHeight;
  /**
   * Rounded rectangle inset from the view edges; null until the first size change.
   */
  public RectF bounds;

  public float radius;

  public Paint strokePaint;
  public Paint dislikePaint;
  public Paint bgPaint;

  public DislikeView(Context context) {
    super(context);
    strokePaint = new Paint();
    strokePaint.setAntiAlias(true);
    dislikePaint = new Paint();
    dislikePaint.setAntiAlias(true);
    bgPaint = new Paint();
    bgPaint.setAntiAlias(true);
    this.setBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    LayoutListener layoutListener = this.listener;
    if (layoutListener != null) {
      layoutListener.attach();
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    LayoutListener layoutListener = this.listener;
    if (layoutListener != null) {
      layoutListener.detach();
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Resets the view background to transparent on every draw, so only what is painted below
    // shows.
    this.setBackgroundColor(Color.TRANSPARENT);
    // The fill is painted first and the outline over it, so the stroke stays visible on top of the
    // background colour.
    canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.bgPaint);
    canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.strokePaint);
    // Each stroke runs from 30% to 70% of both dimensions, corner to corner, forming an X; in a
    // 100 by 100 view the lines join (30,30)-(70,70) and (70,30)-(30,70).
    canvas.drawLine(this.viewWidth * 0.3F, this.viewHeight * 0.3F, this.viewWidth * 0.7F,
       this.viewHeight * 0.7F, this.dislikePaint);
    canvas.drawLine(this.viewWidth * 0.7F, this.viewHeight * 0.3F, this.viewWidth * 0.3F,
        this.viewHeight * 0.7F, this.dislikePaint);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    LayoutListener layoutListener = this.listener;
    if (layoutListener != null) {
      // The listener is told the new frame before the base class lays out.
      layoutListener.afterLayout(left, top, right, bottom);
    }
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    LayoutListener layoutListener = this.listener;
    if (layoutListener != null) {
      // The listener returns replacement measure specs, index 0 for width and 1 for height, and
      // these go to the base measurement instead of the parent's specs.
      int[] size = layoutListener.measure(widthMeasureSpec, heightMeasureSpec);
      super.onMeasure(size[0], size[1]);
    }else{
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.viewWidth = w;
    this.viewHeight = h;
    // With a stroke width of 4 in a 100 by 60 view, the rectangle spans (4,4) to (96,56), keeping
    // the outline inside the view; the bounds stay fixed until the next size change.
    this.bounds = new RectF(this.inset, this.inset, this.viewWidth - this.inset,
        this.viewHeight - this.inset);
    LayoutListener layoutListener = this.listener;
    if (layoutListener != null) {
      layoutListener.sizeChanged(w, h, oldw, oldh);
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    LayoutListener layoutListener = this.listener;
    if (layoutListener != null) {
      layoutListener.windowFocusChanged(hasWindowFocus);
    }
  }


  public final void setBgColor(final int bgColor) {
    // Fill style makes the background paint cover the whole rounded rectangle rather than tracing
    // it.
    this.bgPaint.setStyle(Paint.Style.FILL);
    this.bgPaint.setColor(bgColor);
  }

  public final void setDislikeColor(final int dislikeColor) {
    this.dislikePaint.setColor(dislikeColor);
  }

  public final void setDislikeWidth(final int dislikeWidth) {
    this.dislikePaint.setStrokeWidth(dislikeWidth);
  }

  public final void setRadius(final float radius) {
    this.radius = radius;
  }

  public final void setStrokeColor(final int strokeColor) {
    // Stroke style makes this paint draw only the outline.
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setColor(strokeColor);
  }

  public final void setStrokeWidth(final int strokeWidth) {
    this.strokePaint.setStrokeWidth(strokeWidth);
    // The inset follows the stroke width so the outline is pulled in from the edges, but it only
    // reaches the bounds on the next size change.
    this.inset = strokeWidth;
  }
}
