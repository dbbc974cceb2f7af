// Stand-in for the ShapeView library (com.hjq.shape, not served): a TextView with a shape background
// and shape text colours.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import app.resource.ShapeEditTextAttrs;
import shapeview.ShapeDrawableBuilderOwner;

public class ShapeTextView extends AppCompatTextView implements ShapeDrawableBuilderOwner {

    // Button and text view take the same attributes as ShapeEditText, so they read its array and table.
    private static final ShapeEditTextAttrs STYLEABLE = new ShapeEditTextAttrs();

    /**
     * Only the drawable builder is kept here; ShapeView's own ShapeTextView also keeps a text
     * colour builder.
     */
    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs, R.styleable.ShapeEditText, STYLEABLE);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
