// Stand-in for TopOn (AnyThink): the SDK's context. It holds the application context once the
// SDK is started, the activity on top, and runs tasks on the main thread or in the background.
package com.anythink.core.common.d

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class t private constructor() {
    private var context: Context? = null
    private var topActivity: Activity? = null
    private val main = Handler(Looper.getMainLooper())
    private val background = Executors.newSingleThreadExecutor()

    /** The activity on top, if the SDK has seen one. */
    fun N() = topActivity

    /** Whether the app was in the background when the SDK started. */
    fun W() = false

    fun a(task: Runnable) {
        main.post(task)
    }

    fun b(task: Runnable) {
        background.execute(task)
    }

    fun g() = context

    companion object {
        private val instance = t()

        @JvmStatic
        fun b() = instance
    }
}
