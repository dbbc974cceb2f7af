package app.resource;

import com.hjq.shape.R;

import styleable.ShapeAttrIds;
import styleable.ShapeStyleIds;

/**
 * Each method returns an index into the ShapeEditText styleable array, not an attribute id. Read
 * these only from a TypedArray obtained with that array; with another array the same index would
 * point at a different attribute. The names match the interface methods, so every entry in
 * ShapeAttrIds and ShapeStyleIds must map to a ShapeEditText_shape_ entry.
 */
public final class ShapeEditTextAttrs implements ShapeAttrIds, ShapeStyleIds {
    @Override
    public final int textPressedColor() {
        return R.styleable.ShapeEditText_shape_textPressedColor;
    }

    @Override
    public final int strokeGradientColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientColor;
    }

    @Override
    public final int solidGradientCenterX() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterX;
    }

    @Override
    public final int strokeSelectedColor() {
        return R.styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    @Override
    public final int solidGradientStartColor() {
        return R.styleable.ShapeEditText_shape_solidGradientStartColor;
    }

    @Override
    public final int solidGradientCenterColor() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterColor;
    }

    @Override
    public final int solidGradientOrientation() {
        return R.styleable.ShapeEditText_shape_solidGradientOrientation;
    }

    @Override
    public final int textStrokeColor() {
        return R.styleable.ShapeEditText_shape_textStrokeColor;
    }

    @Override
    public final int strokeDashGap() {
        return R.styleable.ShapeEditText_shape_strokeDashGap;
    }

    @Override
    public final int radiusInBottomStart() {
        return R.styleable.ShapeEditText_shape_radiusInBottomStart;
    }

    @Override
    public final int type() {
        return R.styleable.ShapeEditText_shape_type;
    }

    @Override
    public final int shadowSize() {
        return R.styleable.ShapeEditText_shape_shadowSize;
    }

    @Override
    public final int textColor() {
        return R.styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public final int solidFocusedColor() {
        return R.styleable.ShapeEditText_shape_solidFocusedColor;
    }

    @Override
    public final int ringThicknessSize() {
        return R.styleable.ShapeEditText_shape_ringThicknessSize;
    }

    @Override
    public final int width() {
        return R.styleable.ShapeEditText_shape_width;
    }

    @Override
    public final int lineGravity() {
        return R.styleable.ShapeEditText_shape_lineGravity;
    }

    @Override
    public final int radiusInBottomEnd() {
        return R.styleable.ShapeEditText_shape_radiusInBottomEnd;
    }

    @Override
    public final int strokeGradientStartColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientStartColor;
    }

    @Override
    public final int solidDisabledColor() {
        return R.styleable.ShapeEditText_shape_solidDisabledColor;
    }

    @Override
    public final int textEndColor() {
        return R.styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public final int radiusInBottomLeft() {
        return R.styleable.ShapeEditText_shape_radiusInBottomLeft;
    }

    @Override
    public final int strokeColor() {
        return R.styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public final int ringThicknessRatio() {
        return R.styleable.ShapeEditText_shape_ringThicknessRatio;
    }

    @Override
    public final int shadowOffsetX() {
        return R.styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public final int radiusInTopEnd() {
        return R.styleable.ShapeEditText_shape_radiusInTopEnd;
    }

    @Override
    public final int strokeDashSize() {
        return R.styleable.ShapeEditText_shape_strokeDashSize;
    }

    @Override
    public final int radiusInBottomRight() {
        return R.styleable.ShapeEditText_shape_radiusInBottomRight;
    }

    @Override
    public final int strokeFocusedColor() {
        return R.styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    @Override
    public final int solidGradientEndColor() {
        return R.styleable.ShapeEditText_shape_solidGradientEndColor;
    }

    @Override
    public final int textFocusedColor() {
        return R.styleable.ShapeEditText_shape_textFocusedColor;
    }

    @Override
    public final int solidGradientType() {
        return R.styleable.ShapeEditText_shape_solidGradientType;
    }

    @Override
    public final int strokePressedColor() {
        return R.styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public final int strokeDisabledColor() {
        return R.styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public final int solidGradientCenterY() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterY;
    }

    @Override
    public final int strokeGradientCenterColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientCenterColor;
    }

    @Override
    public final int shadowOffsetY() {
        return R.styleable.ShapeEditText_shape_shadowOffsetY;
    }

    @Override
    public final int solidGradientRadius() {
        return R.styleable.ShapeEditText_shape_solidGradientRadius;
    }

    @Override
    public final int solidSelectedColor() {
        return R.styleable.ShapeEditText_shape_solidSelectedColor;
    }

    @Override
    public final int solidPressedColor() {
        return R.styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public final int textDisabledColor() {
        return R.styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public final int height() {
        return R.styleable.ShapeEditText_shape_height;
    }

    @Override
    public final int strokeSize() {
        return R.styleable.ShapeEditText_shape_strokeSize;
    }

    @Override
    public final int radiusInTopStart() {
        return R.styleable.ShapeEditText_shape_radiusInTopStart;
    }

    @Override
    public final int textGradientOrientation() {
        return R.styleable.ShapeEditText_shape_textGradientOrientation;
    }

    @Override
    public final int ringInnerRadiusRatio() {
        return R.styleable.ShapeEditText_shape_ringInnerRadiusRatio;
    }

    @Override
    public final int shadowColor() {
        return R.styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public final int strokeGradientOrientation() {
        return R.styleable.ShapeEditText_shape_strokeGradientOrientation;
    }

    @Override
    public final int solidColor() {
        return R.styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public final int textStrokeSize() {
        return R.styleable.ShapeEditText_shape_textStrokeSize;
    }

    @Override
    public final int textCenterColor() {
        return R.styleable.ShapeEditText_shape_textCenterColor;
    }

    @Override
    public final int ringInnerRadiusSize() {
        return R.styleable.ShapeEditText_shape_ringInnerRadiusSize;
    }

    @Override
    public final int textStartColor() {
        return R.styleable.ShapeEditText_shape_textStartColor;
    }

    @Override
    public final int radiusInTopRight() {
        return R.styleable.ShapeEditText_shape_radiusInTopRight;
    }

    @Override
    public final int radius() {
        return R.styleable.ShapeEditText_shape_radius;
    }

    @Override
    public final int textSelectedColor() {
        return R.styleable.ShapeEditText_shape_textSelectedColor;
    }

    @Override
    public final int radiusInTopLeft() {
        return R.styleable.ShapeEditText_shape_radiusInTopLeft;
    }
}
