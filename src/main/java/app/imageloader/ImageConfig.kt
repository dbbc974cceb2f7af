/*
 * Holds per-request image options; only circleCrop can be changed after construction.
 */
package app.imageloader

import androidx.annotation.DrawableRes
import com.bravilin.riveryardtheatre.R

class ImageConfig {
  @DrawableRes
  val placeholderRes = DEFAULT_HEAD
  @DrawableRes
  val errorRes: Int = DEFAULT_HEAD
  var circleCrop = false

  companion object {
    /**
     * Used as both the placeholder drawable and the error drawable.
     */
    const val DEFAULT_HEAD = R.drawable.bg_head
  }
}
