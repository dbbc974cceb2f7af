/*
 * Receives the result of an image load for one DrawableTextView. When a bitmap arrives, it posts a
 * BitmapRunnable through DimensionUtils, so the drawable is applied by that runnable rather than
 * inside this callback.
 */
package textdrawable;

import android.graphics.Bitmap;

import core.ImageLoader;

import util.DimensionUtils;

/**
 * 表示加载完图片之后应当怎么进行处理.
 */
public final class ImageCallback implements ImageLoader.Callback {

	public final DrawableTextView textView;

	/**
	 * @param textView 加载完图片之后用于更新显示的控件.
	 */
	public ImageCallback(DrawableTextView textView) {
		this.textView = textView;
	}

	@Override
	public final void onImageLoaded(Bitmap bitmap) {
		// A null bitmap is dropped, and the view keeps no image.
		if (bitmap == null) {
			return;
		}

		DimensionUtils.post(new BitmapRunnable(this, bitmap));
	}

}
