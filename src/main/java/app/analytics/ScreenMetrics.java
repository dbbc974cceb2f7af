package app.analytics;

/**
 * Two ratios and a label, fixed once constructed.
 */
public final class ScreenMetrics {

    public final float ratioX;
    public final float ratioY;
    public final String label;

    public ScreenMetrics(float ratioX, float ratioY, String label) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.label = label;
    }
}
