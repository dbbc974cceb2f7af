// Stand-in for TopOn (AnyThink): the SDK's context. It runs tasks on the main thread or in the
// background; the SDK itself is not started here, so it knows no application context or activity.
package com.anythink.core.common.d

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class t private constructor() {
    private val main = Handler(Looper.getMainLooper())
    private val background = Executors.newSingleThreadExecutor()

    /** The activity on top: none, as the SDK has seen none. */
    fun N(): Activity? = null

    /** Whether the app was in the background when the SDK started. */
    fun W() = false

    fun a(task: Runnable) {
        main.post(task)
    }

    fun b(task: Runnable) {
        background.execute(task)
    }

    fun g(): Context? = null

    companion object {
        private val instance = t()

        @JvmStatic
        fun b() = instance
    }
}
