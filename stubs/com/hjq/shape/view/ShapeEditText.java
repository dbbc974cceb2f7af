// Stand-in for the ShapeView library (com.hjq.shape, not served): an EditText with a shape background
// and shape text colours.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import app.resource.ShapeEditTextAttrs;
import shapeview.ShapeDrawableBuilderOwner;

public class ShapeEditText extends AppCompatEditText implements ShapeDrawableBuilderOwner {

    private static final ShapeEditTextAttrs STYLEABLE = new ShapeEditTextAttrs();

    /**
     * Only the drawable builder is kept here; ShapeView's own ShapeEditText also keeps a text
     * colour builder.
     */
    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeEditText(Context context) {
        this(context, null);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs, R.styleable.ShapeEditText, STYLEABLE);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
