// Stand-in for the ShapeView library (com.hjq.shape, not served): builds a Shape view's background
// from its shape attributes (shape, size, corner radii, solid colour or gradient, stroke, ring, shadow).
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.shape.ShapeAttrIds;
import app.shape.ShapeAttrSource;

public final class ShapeDrawableBuilder {

    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
        GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.TOP_BOTTOM,
        GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.BOTTOM_TOP,
        GradientDrawable.Orientation.TL_BR, GradientDrawable.Orientation.TR_BL,
        GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.BR_TL,
    };

    private final View mView;
    private final int mType;
    private final int mWidth;
    private final int mHeight;
    private final float[] mRadii;

    private int mSolidColor;
    private final Integer[] mSolidStateColors;
    private int[] mSolidGradientColors;
    private final int mSolidGradientType;
    private final int mSolidGradientOrientation;
    private final float mSolidGradientCenterX;
    private final float mSolidGradientCenterY;
    private final float mSolidGradientRadius;

    private final int mStrokeSize;
    private final int mStrokeColor;
    private final Integer[] mStrokeStateColors;
    private final int mStrokeDashSize;
    private final int mStrokeDashGap;

    private final float mRingInnerRadiusRatio;
    private final int mRingInnerRadiusSize;
    private final float mRingThicknessRatio;
    private final int mRingThicknessSize;

    private final int mShadowSize;
    private final int mShadowColor;
    private final int mShadowOffsetX;
    private final int mShadowOffsetY;

    public ShapeDrawableBuilder(View view, TypedArray a, ShapeAttrIds ids) {
        mView = view;
        mType = a.getInt(ids.getType(), GradientDrawable.RECTANGLE);
        mWidth = a.getDimensionPixelSize(ids.getWidth(), -1);
        mHeight = a.getDimensionPixelSize(ids.getHeight(), -1);

        boolean rtl = view.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        float radius = a.getDimension(ids.getRadius(), 0);
        float topStart = a.getDimension(ids.getRadiusInTopStart(), radius);
        float topEnd = a.getDimension(ids.getRadiusInTopEnd(), radius);
        float bottomStart = a.getDimension(ids.getRadiusInBottomStart(), radius);
        float bottomEnd = a.getDimension(ids.getRadiusInBottomEnd(), radius);
        float topLeft = a.getDimension(ids.getRadiusInTopLeft(), rtl ? topEnd : topStart);
        float topRight = a.getDimension(ids.getRadiusInTopRight(), rtl ? topStart : topEnd);
        float bottomLeft = a.getDimension(ids.getRadiusInBottomLeft(), rtl ? bottomEnd : bottomStart);
        float bottomRight = a.getDimension(ids.getRadiusInBottomRight(), rtl ? bottomStart : bottomEnd);
        mRadii = new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};

        mSolidColor = a.getColor(ids.getSolidColor(), 0);
        mSolidStateColors = new Integer[] {color(a, ids.getSolidPressedColor()), color(a, ids.getSolidCheckedColor()),
            color(a, ids.getSolidDisabledColor()), color(a, ids.getSolidFocusedColor()),
            color(a, ids.getSolidSelectedColor())};
        if (a.hasValue(ids.getSolidGradientStartColor()) && a.hasValue(ids.getSolidGradientEndColor())) {
            int start = a.getColor(ids.getSolidGradientStartColor(), 0);
            int end = a.getColor(ids.getSolidGradientEndColor(), 0);
            mSolidGradientColors = a.hasValue(ids.getSolidGradientCenterColor())
                ? new int[] {start, a.getColor(ids.getSolidGradientCenterColor(), 0), end} : new int[] {start, end};
        }
        mSolidGradientType = a.getInt(ids.getSolidGradientType(), GradientDrawable.LINEAR_GRADIENT);
        mSolidGradientOrientation = a.getInt(ids.getSolidGradientOrientation(), 0);
        mSolidGradientCenterX = a.getFloat(ids.getSolidGradientCenterX(), 0.5f);
        mSolidGradientCenterY = a.getFloat(ids.getSolidGradientCenterY(), 0.5f);
        mSolidGradientRadius = a.getDimension(ids.getSolidGradientRadius(), 0);

        mStrokeSize = a.getDimensionPixelSize(ids.getStrokeSize(), 0);
        mStrokeColor = a.getColor(ids.getStrokeColor(), 0);
        mStrokeStateColors = new Integer[] {color(a, ids.getStrokePressedColor()), color(a, ids.getStrokeCheckedColor()),
            color(a, ids.getStrokeDisabledColor()), color(a, ids.getStrokeFocusedColor()),
            color(a, ids.getStrokeSelectedColor())};
        mStrokeDashSize = a.getDimensionPixelSize(ids.getStrokeDashSize(), 0);
        mStrokeDashGap = a.getDimensionPixelSize(ids.getStrokeDashGap(), 0);

        mRingInnerRadiusRatio = a.getFloat(ids.getRingInnerRadiusRatio(), 3f);
        mRingInnerRadiusSize = a.getDimensionPixelSize(ids.getRingInnerRadiusSize(), -1);
        mRingThicknessRatio = a.getFloat(ids.getRingThicknessRatio(), 9f);
        mRingThicknessSize = a.getDimensionPixelSize(ids.getRingThicknessSize(), -1);

        mShadowSize = a.getDimensionPixelSize(ids.getShadowSize(), 0);
        mShadowColor = a.getColor(ids.getShadowColor(), 0x33000000);
        mShadowOffsetX = a.getDimensionPixelOffset(ids.getShadowOffsetX(), 0);
        mShadowOffsetY = a.getDimensionPixelOffset(ids.getShadowOffsetY(), 0);
    }

    // Reads a Shape view's attributes through its styleable array and index table. Without shape attributes
    // the view keeps what it already has (android:background, android:textColor).
    public static ShapeDrawableBuilder attach(View view, AttributeSet attrs, int[] styleable, ShapeAttrIds ids) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, styleable);
        ShapeDrawableBuilder builder = new ShapeDrawableBuilder(view, a, ids);
        if (a.getIndexCount() > 0) {
            builder.intoBackground();
        }
        if (view instanceof TextView && ids instanceof ShapeAttrSource) {
            new TextColorBuilder((TextView) view, a, (ShapeAttrSource) ids).intoTextColor();
        }
        a.recycle();
        return builder;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mSolidGradientColors = null;
        return this;
    }

    public Drawable buildBackgroundDrawable() {
        GradientDrawable drawable = newShape();
        if (mSolidGradientColors != null) {
            drawable.setColors(mSolidGradientColors);
            drawable.setGradientType(mSolidGradientType);
            drawable.setOrientation(ORIENTATIONS[mSolidGradientOrientation % ORIENTATIONS.length]);
            drawable.setGradientCenter(mSolidGradientCenterX, mSolidGradientCenterY);
            drawable.setGradientRadius(mSolidGradientRadius);
        } else {
            drawable.setColor(stateColors(mSolidColor, mSolidStateColors));
        }
        if (mStrokeSize > 0) {
            drawable.setStroke(mStrokeSize, stateColors(mStrokeColor, mStrokeStateColors), mStrokeDashSize, mStrokeDashGap);
        }
        if (mType == GradientDrawable.RING) {
            drawable.setInnerRadiusRatio(mRingInnerRadiusRatio);
            drawable.setThicknessRatio(mRingThicknessRatio);
            if (mRingInnerRadiusSize >= 0) drawable.setInnerRadius(mRingInnerRadiusSize);
            if (mRingThicknessSize >= 0) drawable.setThickness(mRingThicknessSize);
        }
        if (mShadowSize <= 0) {
            return drawable;
        }
        // The shadow is the same shape in the shadow colour, shifted by the offsets, under the shape.
        GradientDrawable shadow = newShape();
        shadow.setColor(mShadowColor);
        LayerDrawable layers = new LayerDrawable(new Drawable[] {shadow, drawable});
        layers.setLayerInset(0, mShadowSize + mShadowOffsetX, mShadowSize + mShadowOffsetY,
            mShadowSize - mShadowOffsetX, mShadowSize - mShadowOffsetY);
        layers.setLayerInset(1, mShadowSize, mShadowSize, mShadowSize, mShadowSize);
        return layers;
    }

    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }

    private GradientDrawable newShape() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mType);
        drawable.setSize(mWidth, mHeight);
        drawable.setCornerRadii(mRadii);
        return drawable;
    }

    static Integer color(TypedArray a, int index) {
        return index >= 0 && a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    // State colours in the order pressed, checked, disabled, focused, selected; null where not given.
    static ColorStateList stateColors(int color, Integer[] stateColors) {
        int[] states = {android.R.attr.state_pressed, android.R.attr.state_checked, -android.R.attr.state_enabled,
            android.R.attr.state_focused, android.R.attr.state_selected};
        List<int[]> specs = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            if (stateColors[i] == null) continue;
            specs.add(new int[] {states[i]});
            colors.add(stateColors[i]);
        }
        specs.add(new int[0]);
        colors.add(color);
        int[] values = new int[colors.size()];
        for (int i = 0; i < values.length; i++) values[i] = colors.get(i);
        return new ColorStateList(specs.toArray(new int[0][]), values);
    }
}
