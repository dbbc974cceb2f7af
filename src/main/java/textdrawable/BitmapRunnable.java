/*
 * Wraps a loaded bitmap in a drawable built with the target text view's resources, then hands it
 * to that view to place beside its text. ImageCallback posts it as a runnable once a bitmap
 * arrives.
 */
package textdrawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * 在加载图片完成之后，用于处理图片在文本控件中的显示.
 */
public final class BitmapRunnable implements Runnable {

	public final ImageCallback callback;
	public final Bitmap bitmap;

	public BitmapRunnable(ImageCallback callback, Bitmap bitmap) {
		this.callback = callback;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		BitmapDrawable drawable = new BitmapDrawable(DrawableTextView.contextOf(this.callback.textView).getResources(),
				this.bitmap);
		this.callback.textView.applyDrawable(drawable);
	}
}
