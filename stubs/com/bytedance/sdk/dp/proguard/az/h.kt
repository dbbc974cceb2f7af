// Stand-in for an internal model of the short-video SDK (DP): it gives its JSON value and a field value.
package com.bytedance.sdk.dp.proguard.az

interface h {
    fun J(): Any?

    fun av(): Any?
}
