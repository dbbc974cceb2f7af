/*
 * Holds a measured text's width and height together with the text itself; the constructor takes
 * width, then height, then text.
 */
package app.util;

public final class TextSize {
    public final String text;
    public final float height;
    public final float width;

    public TextSize(float width, float height, String text) {
        this.text = text;
        this.height = height;
        this.width = width;
    }
}
