package app.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import o000OO.OooO0o_2;

public final class DrawableImageViewTarget extends OooO0o_2 {
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    /**
     * Adds nothing; the drawable goes to the superclass unchanged.
     */
    @Override
    public final void OooO0O0(Drawable drawable) {
        super.OooO0O0(drawable);
    }
}
