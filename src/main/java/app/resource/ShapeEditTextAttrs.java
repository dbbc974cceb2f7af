/*
 * Supplies ShapeEditText styleable indices for the getters of ShapeAttrIds and ShapeAttrSource, so
 * code written against those interfaces can read shape, gradient, stroke, shadow, ring and text
 * settings for ShapeEditText. The class has no fields and each getter returns a constant, so every
 * instance gives the same answers and the methods can be called in any order.
 */
package app.resource;

import com.hjq.shape.R;

import app.shape.ShapeAttrIds;
import app.shape.ShapeAttrSource;

/**
 * Each method returns an index into the ShapeEditText styleable array, not an attribute id. Read
 * these only from a TypedArray obtained with that array; with another array the same index would
 * point at a different attribute. The names match the interface methods, so every entry in
 * ShapeAttrIds and ShapeAttrSource must map to a ShapeEditText_shape_ entry.
 */
public final class ShapeEditTextAttrs implements ShapeAttrIds, ShapeAttrSource {
    /**
     * Pressed is one of five states (default, pressed, focused, selected, disabled), and the
     * solid, stroke and text colors each have one index per state, fifteen in all; a new state
     * needs an entry in all three families.
     */
    @Override
    public final int getTextPressedColor() {
        return R.styleable.ShapeEditText_shape_textPressedColor;
    }

    /**
     * The stroke gradient has this color plus start color, center color and orientation, each with
     * its own index, and none of them share an index with the solid gradient.
     */
    @Override
    public final int getStrokeGradientColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientColor;
    }

    /**
     * Center X and center Y of the solid gradient are separate indices (see
     * getSolidGradientCenterY), so both must be read to place the center.
     */
    @Override
    public final int getSolidGradientCenterX() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterX;
    }

    @Override
    public final int getStrokeSelectedColor() {
        return R.styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    @Override
    public final int getSolidGradientStartColor() {
        return R.styleable.ShapeEditText_shape_solidGradientStartColor;
    }

    @Override
    public final int getSolidGradientCenterColor() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterColor;
    }

    /**
     * Solid, stroke and text gradients each have their own orientation index; there is no shared
     * orientation index.
     */
    @Override
    public final int getSolidGradientOrientation() {
        return R.styleable.ShapeEditText_shape_solidGradientOrientation;
    }

    @Override
    public final int getTextStrokeColor() {
        return R.styleable.ShapeEditText_shape_textStrokeColor;
    }

    @Override
    public final int getStrokeDashGap() {
        return R.styleable.ShapeEditText_shape_strokeDashGap;
    }

    /**
     * Corners come in start/end and left/right forms, plus the all-corner getRadius. Each maps to
     * its own index, and this class does not decide which one wins when several are set.
     */
    @Override
    public final int getRadiusInBottomStart() {
        return R.styleable.ShapeEditText_shape_radiusInBottomStart;
    }

    /**
     * Only the index of shape_type is returned here; what the integer stored there means is
     * decided by the code that reads the TypedArray.
     */
    @Override
    public final int getType() {
        return R.styleable.ShapeEditText_shape_type;
    }

    /**
     * Shadow size, color, X offset and Y offset are four independent indices; this one covers only
     * the size.
     */
    @Override
    public final int getShadowSize() {
        return R.styleable.ShapeEditText_shape_shadowSize;
    }

    /**
     * Despite the name, this returns an index, not a color value. Passing it straight to a paint
     * or a text view would set an unrelated color.
     */
    @Override
    public final int getTextColor() {
        return R.styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public final int getSolidFocusedColor() {
        return R.styleable.ShapeEditText_shape_solidFocusedColor;
    }

    /**
     * Ring thickness can be given as a size here or as a ratio through getRingThicknessRatio. Both
     * indices are returned, and the choice between them is left to the reader.
     */
    @Override
    public final int getRingThicknessSize() {
        return R.styleable.ShapeEditText_shape_ringThicknessSize;
    }

    /**
     * Returns the index of shape_width, not a measured width in pixels; getHeight works the same
     * way.
     */
    @Override
    public final int getWidth() {
        return R.styleable.ShapeEditText_shape_width;
    }

    @Override
    public final int getLineGravity() {
        return R.styleable.ShapeEditText_shape_lineGravity;
    }

    @Override
    public final int getRadiusInBottomEnd() {
        return R.styleable.ShapeEditText_shape_radiusInBottomEnd;
    }

    @Override
    public final int getStrokeGradientStartColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientStartColor;
    }

    @Override
    public final int getSolidDisabledColor() {
        return R.styleable.ShapeEditText_shape_solidDisabledColor;
    }

    /**
     * The text gradient uses start, center and end color indices together with its own
     * orientation, while text stroke color and size are separate entries.
     */
    @Override
    public final int getTextEndColor() {
        return R.styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public final int getRadiusInBottomLeft() {
        return R.styleable.ShapeEditText_shape_radiusInBottomLeft;
    }

    @Override
    public final int getStrokeColor() {
        return R.styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public final int getRingThicknessRatio() {
        return R.styleable.ShapeEditText_shape_ringThicknessRatio;
    }

    @Override
    public final int getShadowOffsetX() {
        return R.styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public final int getRadiusInTopEnd() {
        return R.styleable.ShapeEditText_shape_radiusInTopEnd;
    }

    /**
     * Dash size and dash gap together describe the dashed stroke, and each has its own index.
     */
    @Override
    public final int getStrokeDashSize() {
        return R.styleable.ShapeEditText_shape_strokeDashSize;
    }

    @Override
    public final int getRadiusInBottomRight() {
        return R.styleable.ShapeEditText_shape_radiusInBottomRight;
    }

    @Override
    public final int getStrokeFocusedColor() {
        return R.styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    @Override
    public final int getSolidGradientEndColor() {
        return R.styleable.ShapeEditText_shape_solidGradientEndColor;
    }

    @Override
    public final int getTextFocusedColor() {
        return R.styleable.ShapeEditText_shape_textFocusedColor;
    }

    /**
     * Gradient type, gradient radius and center X/Y exist only for the solid gradient; the stroke
     * and text gradients have no matching getters.
     */
    @Override
    public final int getSolidGradientType() {
        return R.styleable.ShapeEditText_shape_solidGradientType;
    }

    @Override
    public final int getStrokePressedColor() {
        return R.styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public final int getStrokeDisabledColor() {
        return R.styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public final int getSolidGradientCenterY() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterY;
    }

    @Override
    public final int getStrokeGradientCenterColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientCenterColor;
    }

    @Override
    public final int getShadowOffsetY() {
        return R.styleable.ShapeEditText_shape_shadowOffsetY;
    }

    @Override
    public final int getSolidGradientRadius() {
        return R.styleable.ShapeEditText_shape_solidGradientRadius;
    }

    @Override
    public final int getSolidSelectedColor() {
        return R.styleable.ShapeEditText_shape_solidSelectedColor;
    }

    @Override
    public final int getSolidPressedColor() {
        return R.styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public final int getTextDisabledColor() {
        return R.styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public final int getHeight() {
        return R.styleable.ShapeEditText_shape_height;
    }

    @Override
    public final int getStrokeSize() {
        return R.styleable.ShapeEditText_shape_strokeSize;
    }

    @Override
    public final int getRadiusInTopStart() {
        return R.styleable.ShapeEditText_shape_radiusInTopStart;
    }

    @Override
    public final int getTextGradientOrientation() {
        return R.styleable.ShapeEditText_shape_textGradientOrientation;
    }

    /**
     * Like thickness, the ring inner radius has both a ratio index and a size index, and this
     * class does not choose between them.
     */
    @Override
    public final int getRingInnerRadiusRatio() {
        return R.styleable.ShapeEditText_shape_ringInnerRadiusRatio;
    }

    @Override
    public final int getShadowColor() {
        return R.styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public final int getStrokeGradientOrientation() {
        return R.styleable.ShapeEditText_shape_strokeGradientOrientation;
    }

    @Override
    public final int getSolidColor() {
        return R.styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public final int getTextStrokeSize() {
        return R.styleable.ShapeEditText_shape_textStrokeSize;
    }

    @Override
    public final int getTextCenterColor() {
        return R.styleable.ShapeEditText_shape_textCenterColor;
    }

    @Override
    public final int getRingInnerRadiusSize() {
        return R.styleable.ShapeEditText_shape_ringInnerRadiusSize;
    }

    @Override
    public final int getTextStartColor() {
        return R.styleable.ShapeEditText_shape_textStartColor;
    }

    @Override
    public final int getRadiusInTopRight() {
        return R.styleable.ShapeEditText_shape_radiusInTopRight;
    }

    /**
     * This single radius for all corners is returned alongside the per-corner indices, with no
     * priority set between them.
     */
    @Override
    public final int getRadius() {
        return R.styleable.ShapeEditText_shape_radius;
    }

    @Override
    public final int getTextSelectedColor() {
        return R.styleable.ShapeEditText_shape_textSelectedColor;
    }

    @Override
    public final int getRadiusInTopLeft() {
        return R.styleable.ShapeEditText_shape_radiusInTopLeft;
    }
}
