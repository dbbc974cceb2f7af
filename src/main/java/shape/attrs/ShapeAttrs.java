/*
 * Supplies attribute indices for a shape view and resolves localized strings from a JSON document.
 * Each int getter returns the matching constant from the generated R.styleable class for
 * ShapeView, one per attribute, so code holding a ShapeAttrIds reference can index into
 * styled-attribute arrays. resolve implements ValueResolver: it walks root.i18n.group.key and
 * falls back to a default string wherever a step is missing. The class holds no fields, so one
 * instance can serve any number of callers.
 */
package shape.attrs;

import android.text.TextUtils;

import com.hjq.shape.R;

import org.json.JSONObject;

import app.shape.ShapeAttrIds;

public final class ShapeAttrs implements ValueResolver, ShapeAttrIds {

    /**
     * These values are positions within the ShapeView styleable array, not resource ids, so they
     * index a TypedArray obtained with that array. They are not colors or sizes themselves.
     */
    @Override
    public final int getStrokeGradientColor() { return R.styleable.ShapeView_shape_strokeGradientColor; }

    @Override
    public final int getSolidGradientCenterX() { return R.styleable.ShapeView_shape_solidGradientCenterX; }

    @Override
    public final int getStrokeSelectedColor() { return R.styleable.ShapeView_shape_strokeSelectedColor; }

    @Override
    public final int getSolidGradientStartColor() { return R.styleable.ShapeView_shape_solidGradientStartColor; }

    @Override
    public final int getSolidGradientCenterColor() { return R.styleable.ShapeView_shape_solidGradientCenterColor; }

    @Override
    public final int getSolidGradientOrientation() { return R.styleable.ShapeView_shape_solidGradientOrientation; }

    @Override
    public final int getStrokeDashGap() { return R.styleable.ShapeView_shape_strokeDashGap; }

    /**
     * Corner radii come in both left/right and start/end forms, and each form has its own index.
     */
    @Override
    public final int getRadiusInBottomStart() { return R.styleable.ShapeView_shape_radiusInBottomStart; }

    @Override
    public final int getType() { return R.styleable.ShapeView_shape_type; }

    @Override
    public final int getShadowSize() { return R.styleable.ShapeView_shape_shadowSize; }

    @Override
    public final int getSolidFocusedColor() { return R.styleable.ShapeView_shape_solidFocusedColor; }

    @Override
    public final int getRingThicknessSize() { return R.styleable.ShapeView_shape_ringThicknessSize; }

    @Override
    public final int getWidth() { return R.styleable.ShapeView_shape_width; }

    @Override
    public final int getLineGravity() { return R.styleable.ShapeView_shape_lineGravity; }

    @Override
    public final int getRadiusInBottomEnd() { return R.styleable.ShapeView_shape_radiusInBottomEnd; }

    @Override
    public final int getStrokeGradientStartColor() { return R.styleable.ShapeView_shape_strokeGradientStartColor; }

    @Override
    public final int getSolidDisabledColor() { return R.styleable.ShapeView_shape_solidDisabledColor; }

    @Override
    public final int getRadiusInBottomLeft() { return R.styleable.ShapeView_shape_radiusInBottomLeft; }

    @Override
    public final int getStrokeColor() { return R.styleable.ShapeView_shape_strokeColor; }

    @Override
    public final int getRingThicknessRatio() { return R.styleable.ShapeView_shape_ringThicknessRatio; }

    @Override
    public final int getShadowOffsetX() { return R.styleable.ShapeView_shape_shadowOffsetX; }

    @Override
    public final int getRadiusInTopEnd() { return R.styleable.ShapeView_shape_radiusInTopEnd; }

    @Override
    public final int getStrokeDashSize() { return R.styleable.ShapeView_shape_strokeDashSize; }

    @Override
    public final int getRadiusInBottomRight() { return R.styleable.ShapeView_shape_radiusInBottomRight; }

    @Override
    public final int getStrokeFocusedColor() { return R.styleable.ShapeView_shape_strokeFocusedColor; }

    @Override
    public final int getSolidGradientEndColor() { return R.styleable.ShapeView_shape_solidGradientEndColor; }

    @Override
    public final int getSolidGradientType() { return R.styleable.ShapeView_shape_solidGradientType; }

    @Override
    public final int getStrokePressedColor() { return R.styleable.ShapeView_shape_strokePressedColor; }

    @Override
    public final int getStrokeDisabledColor() { return R.styleable.ShapeView_shape_strokeDisabledColor; }

    @Override
    public final int getSolidGradientCenterY() { return R.styleable.ShapeView_shape_solidGradientCenterY; }

    @Override
    public final int getStrokeGradientCenterColor() { return R.styleable.ShapeView_shape_strokeGradientCenterColor; }

    @Override
    public final int getShadowOffsetY() { return R.styleable.ShapeView_shape_shadowOffsetY; }

    @Override
    public final int getSolidGradientRadius() { return R.styleable.ShapeView_shape_solidGradientRadius; }

    @Override
    public final int getSolidSelectedColor() { return R.styleable.ShapeView_shape_solidSelectedColor; }

    @Override
    public final int getSolidPressedColor() { return R.styleable.ShapeView_shape_solidPressedColor; }

    @Override
    public final int getHeight() { return R.styleable.ShapeView_shape_height; }

    @Override
    public final int getStrokeSize() { return R.styleable.ShapeView_shape_strokeSize; }

    @Override
    public final int getRadiusInTopStart() { return R.styleable.ShapeView_shape_radiusInTopStart; }

    @Override
    public final int getRingInnerRadiusRatio() { return R.styleable.ShapeView_shape_ringInnerRadiusRatio; }

    @Override
    public final int getShadowColor() { return R.styleable.ShapeView_shape_shadowColor; }

    @Override
    public final int getStrokeGradientOrientation() { return R.styleable.ShapeView_shape_strokeGradientOrientation; }

    @Override
    public final int getSolidColor() { return R.styleable.ShapeView_shape_solidColor; }

    @Override
    public final int getRingInnerRadiusSize() { return R.styleable.ShapeView_shape_ringInnerRadiusSize; }

    @Override
    public final int getRadiusInTopRight() { return R.styleable.ShapeView_shape_radiusInTopRight; }

    @Override
    public final int getRadius() { return R.styleable.ShapeView_shape_radius; }

    @Override
    public final int getRadiusInTopLeft() { return R.styleable.ShapeView_shape_radiusInTopLeft; }

    /**
     * A null args array, or one without exactly three entries, yields null rather than the
     * default, since no default is known then.
     */
    @Override
    public final Object resolve(JSONObject root, Object[] args) {
        // args:
        //   args[0]: key
        //   args[1]: group
        //   args[2]: defValue
        if (args == null || args.length != 3) {
            return null;
        }

        // String.valueOf turns a null entry into the text "null", so a null key passes the
        // emptiness check and is looked up literally as "null", and a null default comes back as
        // "null".
        String defValue = String.valueOf(args[2]);
        String group = String.valueOf(args[1]);
        String key = String.valueOf(args[0]);

        // An empty key can't name an entry, so the default is returned without reading root.
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }

        if (root == null) {
            return defValue;
        }

        // optJSONObject yields null both when i18n is absent and when it holds a non-object value,
        // so either case falls back to the default.
        JSONObject i18nObject = root.optJSONObject("i18n");
        if (i18nObject == null) {
            return defValue;
        }

        JSONObject groupObject = i18nObject.optJSONObject(group);
        if (groupObject == null) {
            return defValue;
        }

        // optString returns an empty string for a missing key and converts non-string values to
        // text, e.g. 5 becomes "5". An empty result, whether missing or stored as "", falls back
        // to the default. Example: with root {"i18n":{"home":{"title":"Hi"}}}, key title and group
        // home give Hi, while key sub gives the default.
        String i18nValue = groupObject.optString(key);
        if (TextUtils.isEmpty(i18nValue)) {
            return defValue;
        }

        return i18nValue;
    }
}
