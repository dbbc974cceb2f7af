// Stand-in for the ShapeView library (com.hjq.shape, not served): sets a Shape text view's text colour
// and its pressed, checked, disabled, focused and selected colours from its text attributes.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.widget.TextView;

import app.shape.ShapeAttrSource;

public final class TextColorBuilder {

    private final TextView mTextView;
    private final boolean mGiven;
    private final int mTextColor;
    private final Integer[] mTextStateColors;

    public TextColorBuilder(TextView textView, TypedArray a, ShapeAttrSource ids) {
        mTextView = textView;
        // Unlike the library, this stub reads no text gradient colours, only plain and state
        // colours.
        mTextColor = a.getColor(ids.getTextColor(), textView.getCurrentTextColor());
        mTextStateColors = new Integer[] {ShapeDrawableBuilder.color(a, ids.getTextPressedColor()),
            ShapeDrawableBuilder.color(a, ids.getTextCheckedColor()),
            ShapeDrawableBuilder.color(a, ids.getTextDisabledColor()),
            ShapeDrawableBuilder.color(a, ids.getTextFocusedColor()),
            ShapeDrawableBuilder.color(a, ids.getTextSelectedColor())};
        boolean given = a.hasValue(ids.getTextColor());
        for (Integer color : mTextStateColors) given |= color != null;
        mGiven = given;
    }

    public void intoTextColor() {
        if (mGiven) {
            mTextView.setTextColor(ShapeDrawableBuilder.stateColors(mTextColor, mTextStateColors));
        }
    }
}
