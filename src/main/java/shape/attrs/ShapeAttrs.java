package shape.attrs;

import android.text.TextUtils;

import com.hjq.shape.R;

import org.json.JSONObject;

import shape.ids.ShapeAttrIds;

/**
 * Supplies ShapeView styleable indices for the ShapeAttrIds accessors and resolves localized
 * strings from a JSON config.
 */
public final class ShapeAttrs implements ValueResolver, ShapeAttrIds {

    /**
     * Each accessor returns an attribute's index within the ShapeView styleable array, for reading
     * from a TypedArray obtained with that array.
     */
    @Override
    public final int strokeGradientColor() { return R.styleable.ShapeView_shape_strokeGradientColor; }

    @Override
    public final int solidGradientCenterX() { return R.styleable.ShapeView_shape_solidGradientCenterX; }

    @Override
    public final int strokeSelectedColor() { return R.styleable.ShapeView_shape_strokeSelectedColor; }

    @Override
    public final int solidGradientStartColor() { return R.styleable.ShapeView_shape_solidGradientStartColor; }

    @Override
    public final int solidGradientCenterColor() { return R.styleable.ShapeView_shape_solidGradientCenterColor; }

    @Override
    public final int solidGradientOrientation() { return R.styleable.ShapeView_shape_solidGradientOrientation; }

    @Override
    public final int strokeDashGap() { return R.styleable.ShapeView_shape_strokeDashGap; }

    @Override
    public final int radiusInBottomStart() { return R.styleable.ShapeView_shape_radiusInBottomStart; }

    @Override
    public final int type() { return R.styleable.ShapeView_shape_type; }

    @Override
    public final int shadowSize() { return R.styleable.ShapeView_shape_shadowSize; }

    @Override
    public final int solidFocusedColor() { return R.styleable.ShapeView_shape_solidFocusedColor; }

    @Override
    public final int ringThicknessSize() { return R.styleable.ShapeView_shape_ringThicknessSize; }

    @Override
    public final int width() { return R.styleable.ShapeView_shape_width; }

    @Override
    public final int lineGravity() { return R.styleable.ShapeView_shape_lineGravity; }

    @Override
    public final int radiusInBottomEnd() { return R.styleable.ShapeView_shape_radiusInBottomEnd; }

    @Override
    public final int strokeGradientStartColor() { return R.styleable.ShapeView_shape_strokeGradientStartColor; }

    @Override
    public final int solidDisabledColor() { return R.styleable.ShapeView_shape_solidDisabledColor; }

    @Override
    public final int radiusInBottomLeft() { return R.styleable.ShapeView_shape_radiusInBottomLeft; }

    @Override
    public final int strokeColor() { return R.styleable.ShapeView_shape_strokeColor; }

    @Override
    public final int ringThicknessRatio() { return R.styleable.ShapeView_shape_ringThicknessRatio; }

    @Override
    public final int shadowOffsetX() { return R.styleable.ShapeView_shape_shadowOffsetX; }

    @Override
    public final int radiusInTopEnd() { return R.styleable.ShapeView_shape_radiusInTopEnd; }

    @Override
    public final int strokeDashSize() { return R.styleable.ShapeView_shape_strokeDashSize; }

    @Override
    public final int radiusInBottomRight() { return R.styleable.ShapeView_shape_radiusInBottomRight; }

    @Override
    public final int strokeFocusedColor() { return R.styleable.ShapeView_shape_strokeFocusedColor; }

    @Override
    public final int solidGradientEndColor() { return R.styleable.ShapeView_shape_solidGradientEndColor; }

    @Override
    public final int solidGradientType() { return R.styleable.ShapeView_shape_solidGradientType; }

    @Override
    public final int strokePressedColor() { return R.styleable.ShapeView_shape_strokePressedColor; }

    @Override
    public final int strokeDisabledColor() { return R.styleable.ShapeView_shape_strokeDisabledColor; }

    @Override
    public final int solidGradientCenterY() { return R.styleable.ShapeView_shape_solidGradientCenterY; }

    @Override
    public final int strokeGradientCenterColor() { return R.styleable.ShapeView_shape_strokeGradientCenterColor; }

    @Override
    public final int shadowOffsetY() { return R.styleable.ShapeView_shape_shadowOffsetY; }

    @Override
    public final int solidGradientRadius() { return R.styleable.ShapeView_shape_solidGradientRadius; }

    @Override
    public final int solidSelectedColor() { return R.styleable.ShapeView_shape_solidSelectedColor; }

    @Override
    public final int solidPressedColor() { return R.styleable.ShapeView_shape_solidPressedColor; }

    @Override
    public final int height() { return R.styleable.ShapeView_shape_height; }

    @Override
    public final int strokeSize() { return R.styleable.ShapeView_shape_strokeSize; }

    @Override
    public final int radiusInTopStart() { return R.styleable.ShapeView_shape_radiusInTopStart; }

    @Override
    public final int ringInnerRadiusRatio() { return R.styleable.ShapeView_shape_ringInnerRadiusRatio; }

    @Override
    public final int shadowColor() { return R.styleable.ShapeView_shape_shadowColor; }

    @Override
    public final int strokeGradientOrientation() { return R.styleable.ShapeView_shape_strokeGradientOrientation; }

    @Override
    public final int solidColor() { return R.styleable.ShapeView_shape_solidColor; }

    @Override
    public final int ringInnerRadiusSize() { return R.styleable.ShapeView_shape_ringInnerRadiusSize; }

    @Override
    public final int radiusInTopRight() { return R.styleable.ShapeView_shape_radiusInTopRight; }

    @Override
    public final int radius() { return R.styleable.ShapeView_shape_radius; }

    @Override
    public final int radiusInTopLeft() { return R.styleable.ShapeView_shape_radiusInTopLeft; }

    /**
     * Looks up root.i18n.<group>.<key> and falls back to defValue whenever a level is missing or
     * the value is empty. For example, root {"i18n":{"btn":{"ok":"OK"}}} with args
     * ["ok","btn","Yes"] gives "OK", and with key "cancel" gives "Yes". Returns null only when
     * args is null or does not have exactly three elements.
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

        // String.valueOf turns a null argument into the text "null". A null key is therefore not
        // caught by the empty check below, a null group looks up a group named "null", and a null
        // default comes back as "null".
        String defValue = String.valueOf(args[2]);
        String group = String.valueOf(args[1]);
        String key = String.valueOf(args[0]);

        if (TextUtils.isEmpty(key)) {
            return defValue;
        }

        if (root == null) {
            return defValue;
        }

        // optJSONObject yields null for a missing key or a non-object value, so each level falls
        // back instead of throwing.
        JSONObject i18nObject = root.optJSONObject("i18n");
        if (i18nObject == null) {
            return defValue;
        }

        JSONObject groupObject = i18nObject.optJSONObject(group);
        if (groupObject == null) {
            return defValue;
        }

        // optString yields an empty string for a missing key, and the next check maps that to the
        // default.
        String i18nValue = groupObject.optString(key);
        if (TextUtils.isEmpty(i18nValue)) {
            return defValue;
        }

        return i18nValue;
    }
}
