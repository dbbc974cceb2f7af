package app.imageloader

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.Target
import options.ExpressionFunction
import strategy.RequestStrategy
import transform.AuditTheaterViewModelDefinition
import transition.CrossFadeFactory

/**
 * Only a String url or a nonzero Int resource id loads. Any other type, an empty string or a zero
 * id returns without starting a request.
 */
fun ImageView.loadImage(
  data: Any,
  config: (ImageConfig) -> Unit
) {
  val cfg = ImageConfig().also(config)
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

  // Glide cannot start requests for a finishing or destroyed activity.
  if (context is Activity && (context.isFinishing || context.isDestroyed)) return
  if (TextUtils.isEmpty(url) && resId == 0) return
  val requestManager = Glide.with(context) as ImageRequests
  val requestBuilder = if (resId != 0) {
    requestManager.loadResId(resId)
  } else {
    requestManager.loadString(url)
  }
  requestBuilder.transition(RequestStrategy.DEFAULT)

  val fadeIn = CrossFadeFactory(300, true)
  val listener = ExpressionFunction()
  listener.factory = fadeIn
  requestBuilder.requestListener(listener)

  val placeHolder = cfg.placeholderRes
  // Zero means no resource, so the option is left unset.
  if (placeHolder != 0) {
    requestBuilder.fallback(placeHolder)
  }
  val error = cfg.errorRes
  if (error != 0) {
    requestBuilder.placeholderRes(error)
  }
  // Requests the source's original pixel size instead of the view's size.
  requestBuilder.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
  if (useCircle) {
    requestBuilder
        .OooOo(DownsampleStrategy.OooO0O0, AuditTheaterViewModelDefinition())
  }
  val target = DrawableImageViewTarget(this)
  requestBuilder.Oooo00o(target, requestBuilder)
}
