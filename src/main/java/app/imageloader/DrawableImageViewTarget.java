/*
 * Glide view target that shows each loaded drawable in the wrapped ImageView by passing it
 * straight to the library's drawable target.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageViewTarget extends com.bumptech.glide.request.target.DrawableImageViewTarget {
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void setResource(Drawable drawable) {
        super.setResource(drawable);
    }
}
