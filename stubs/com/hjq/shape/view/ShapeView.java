// Stand-in for the ShapeView library (com.hjq.shape, not served): a View whose background is drawn from
// its shape attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import shape.attrs.ShapeAttrs;
import shapeview.ShapeDrawableBuilderOwner;

public class ShapeView extends View implements ShapeDrawableBuilderOwner {

    private static final ShapeAttrs STYLEABLE = new ShapeAttrs();

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs, R.styleable.ShapeView, STYLEABLE);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
