// Stand-in for the short-video SDK (DP): an internal value source, read through a().
package com.bytedance.sdk.dp.proguard.i

interface b {
    fun a(): Any?
}
