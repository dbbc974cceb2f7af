package util

import android.content.Context

/** dp to whole pixels on this screen. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
