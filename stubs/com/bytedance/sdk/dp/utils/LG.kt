// Stand-in for the short-video SDK's (DP) logger.
package com.bytedance.sdk.dp.utils

import android.util.Log

object LG {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
