// Stand-in for TopOn (AnyThink): its resource lookup by name and type, and dp to px.
package com.anythink.core.common.u

import android.content.Context
import com.bytedance.apm.common.utility.AppResourceHelper
import util.DimensionUtils

object q {
    @JvmStatic
    fun a(context: Context, name: String, type: String) = AppResourceHelper.getResourceId(context, name, type)

    @JvmStatic
    fun b(context: Context, dp: Float) = (DimensionUtils.dpToPx(context, dp) + 0.5f).toInt()
}
