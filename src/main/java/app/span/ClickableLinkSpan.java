/*
 * Clickable text span that hands clicks to a subclass and stores a selection flag set from
 * outside.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.ViewCompat;

import highlight.HighlightAware;

import click.ClickTarget;

public abstract class ClickableLinkSpan extends ClickableSpan implements HighlightAware, ClickTarget {

    public boolean onLinkRelease;

    @Override
    public final void resetHighlight() {

    }

    @Override
    public final void setSelected(boolean flag) {
        onLinkRelease = flag;
    }

    public abstract void onLinkClick();

    @Override
    public final void onClick(View view) {
        // Clicks on a view that is no longer attached to a window are dropped.
        if (ViewCompat.isAttachedToWindow(view)) {
            onLinkClick();
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // Colour 0 is fully transparent, so the span's text is drawn invisible, with no background
        // or underline.
        paint.setColor(0);
        paint.bgColor = 0;
        paint.setUnderlineText(false);
    }
}
