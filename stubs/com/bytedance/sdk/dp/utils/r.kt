// Stand-in for the short-video SDK's (DP) clock: the current time in milliseconds.
package com.bytedance.sdk.dp.utils

class r {
    fun c() = System.currentTimeMillis()

    companion object {
        @JvmStatic
        fun a() = r()
    }
}
