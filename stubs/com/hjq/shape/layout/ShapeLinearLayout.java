// Stand-in for the ShapeView library (com.hjq.shape, not served): a LinearLayout whose background is
// drawn from its shape attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import shape.attrs.ShapeAttrs;
import shapeview.ShapeDrawableBuilderOwner;

public class ShapeLinearLayout extends LinearLayout implements ShapeDrawableBuilderOwner {

    // The layout takes the same attributes as ShapeView, so it reads that array and table.
    private static final ShapeAttrs STYLEABLE = new ShapeAttrs();

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs, R.styleable.ShapeView, STYLEABLE);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
