// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): what a widget's
// view tells its node about attach, focus, size, layout and measure.
package layout;

public interface LayoutListener {
    void attach();

    void detach();

    void windowFocusChanged(boolean hasWindowFocus);

    void sizeChanged(int w, int h, int oldw, int oldh);

    void beforeLayout();

    void afterLayout(int l, int t, int r, int b);

    /** The width and height specs the view measures with. */
    int[] measure(int widthMeasureSpec, int heightMeasureSpec);

    void afterMeasure();
}
