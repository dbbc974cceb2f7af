// Stand-in for the ShapeView library (com.hjq.shape, not served):
// indices of the shape attributes in a Shape view's styleable array.
package app.shape;

public interface ShapeAttrIds {
    int getType();
    int getWidth();
    int getHeight();
    int getRadius();
    int getRadiusInTopLeft();
    int getRadiusInTopStart();
    int getRadiusInTopRight();
    int getRadiusInTopEnd();
    int getRadiusInBottomLeft();
    int getRadiusInBottomStart();
    int getRadiusInBottomRight();
    int getRadiusInBottomEnd();
    int getSolidColor();
    int getSolidPressedColor();
    int getSolidDisabledColor();
    int getSolidFocusedColor();
    int getSolidSelectedColor();
    int getSolidGradientType();
    int getSolidGradientOrientation();
    int getSolidGradientStartColor();
    int getSolidGradientCenterColor();
    int getSolidGradientEndColor();
    int getSolidGradientCenterX();
    int getSolidGradientCenterY();
    int getSolidGradientRadius();
    int getStrokeSize();
    int getStrokeDashSize();
    int getStrokeDashGap();
    int getStrokeColor();
    int getStrokePressedColor();
    int getStrokeDisabledColor();
    int getStrokeFocusedColor();
    int getStrokeSelectedColor();
    int getStrokeGradientOrientation();
    int getStrokeGradientStartColor();
    int getStrokeGradientCenterColor();
    int getStrokeGradientColor();
    int getRingInnerRadiusRatio();
    int getRingInnerRadiusSize();
    int getRingThicknessRatio();
    int getRingThicknessSize();
    int getLineGravity();
    int getShadowSize();
    int getShadowColor();
    int getShadowOffsetX();
    int getShadowOffsetY();

    // Checked-state colours exist only on checkable views; -1 means the array has none.
    default int getSolidCheckedColor() {
        return -1;
    }

    default int getStrokeCheckedColor() {
        return -1;
    }
}
