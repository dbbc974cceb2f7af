// Stand-in for the short-video SDK (DP): an internal singleton, got through d.a().
package com.bytedance.sdk.dp.proguard.i

class d private constructor() {
    companion object {
        private val instance = d()

        @JvmStatic
        fun a() = instance
    }
}
