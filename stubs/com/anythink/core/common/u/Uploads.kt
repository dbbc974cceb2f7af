// Stand-in for TopOn (AnyThink): its pending-report uploaders; with no report server here none
// has anything pending.
package com.anythink.core.common.u

import android.content.Context

class ac private constructor() {
    fun b(context: Context?) = false

    fun c(context: Context?) {}

    fun d(context: Context?) = false

    fun e(context: Context?) {}

    companion object {
        private val instance = ac()

        @JvmStatic
        fun a() = instance
    }
}

class g private constructor() {
    fun b(context: Context?) = false

    fun c(context: Context?) {}

    companion object {
        private val instance = g()

        @JvmStatic
        fun a() = instance
    }
}
