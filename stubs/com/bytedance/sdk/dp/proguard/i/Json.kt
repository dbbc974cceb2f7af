// Stand-in for internals of the short-video SDK (DP): a value source and the builder it fills.
package com.bytedance.sdk.dp.proguard.i

interface b {
    fun a(): Any?
}

class d {
    companion object {
        @JvmStatic
        fun a() = d()
    }
}
