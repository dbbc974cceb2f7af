// Stand-in for the ShapeView library (com.hjq.shape, not served): a View whose background is drawn from
// its shape attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import shape.attrs.ShapeAttrs;
import shapeview.LogHandler;

public class ShapeView extends View implements LogHandler {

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
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a, STYLEABLE);
        // Without shape attributes the view keeps the background it already has (android:background).
        if (a.getIndexCount() > 0) {
            mShapeDrawableBuilder.intoBackground();
        }
        a.recycle();
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
