// Stand-in for an internal model of the short-video SDK (DP): it gives its JSON value, its id and a
// nested model with its value.
package com.bytedance.sdk.dp.proguard.az

interface h {
    fun J(): Any?

    fun M(): Any?

    fun aj(): h

    fun i(): Any?
    fun av(): Any?
}
