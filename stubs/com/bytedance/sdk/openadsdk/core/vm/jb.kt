// Stand-in for the ad SDK's (openadsdk) dp to px conversion.
package com.bytedance.sdk.openadsdk.core.vm

import android.content.Context
import util.DimensionUtils

object jb {
    @JvmStatic
    fun v(context: Context, dp: Float) = (DimensionUtils.dpToPx(context, dp) + 0.5f).toInt()
}
