/*
 * Loads a String URL or an Int drawable resource into an ImageView through Glide, applying the
 * caller's ImageConfig options.
 */
package app.imageloader

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

fun ImageView.loadImage(
  data: Any,
  config: (ImageConfig) -> Unit
) {
  val cfg = ImageConfig().also(config)
  // Any data type other than String or Int leaves both values unset, so the empty check below
  // returns early.
  val url = if (data is String) data else null
  val resId = if (data is Int) data else 0
  val useCircle = cfg.circleCrop
  val context = this.context
  try {
    if (context == null) {
      throw NullPointerException("Context is required")
    }
  } catch (e: Exception) {
    e.printStackTrace()
    return
  }

  // Skips loading for a finishing or destroyed Activity, which Glide rejects.
  if (context is Activity && (context.isFinishing || context.isDestroyed)) return
  if (TextUtils.isEmpty(url) && resId == 0) return
  val requestManager = Glide.with(context) as GlideRequestManager
  // A nonzero resource id wins; otherwise the URL is loaded.
  val requestBuilder = if (resId != 0) {
    requestManager.load(resId)
  } else {
    requestManager.load(url)
  }
  requestBuilder.downsample(DownsampleStrategy.DEFAULT)

  // Fades in over 300 milliseconds, crossfading from the placeholder.
  val fadeIn = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
  requestBuilder.transition(DrawableTransitionOptions.with(fadeIn))

  val placeHolder = cfg.placeholderRes
  if (placeHolder != 0) {
    requestBuilder.placeholder(placeHolder)
  }
  val error = cfg.errorRes
  if (error != 0) {
    requestBuilder.error(error)
  }
  // Requests the image at its full source size instead of the view's size.
  requestBuilder.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
  if (useCircle) {
    requestBuilder.circleCrop()
  }
  val target = DrawableImageViewTarget(this)
  requestBuilder.into(target)
}
