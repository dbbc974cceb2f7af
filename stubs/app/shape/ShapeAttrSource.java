// Stand-in for the ShapeView library (com.hjq.shape, not served):
// indices of the text colour attributes in a Shape text view's styleable array.
package app.shape;

public interface ShapeAttrSource {
    int getTextColor();
    int getTextPressedColor();
    int getTextDisabledColor();
    int getTextFocusedColor();
    int getTextSelectedColor();
    int getTextGradientOrientation();
    int getTextStartColor();
    int getTextCenterColor();
    int getTextEndColor();
    int getTextStrokeColor();
    int getTextStrokeSize();

    default int getTextCheckedColor() {
        return -1;
    }
}
