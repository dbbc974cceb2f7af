// Stand-in for TopOn (AnyThink): its task runner; ad rendering runs on the main thread.
package com.anythink.core.common.utils.task

import android.os.Handler
import android.os.Looper

class TaskManager private constructor() {
    private val main = Handler(Looper.getMainLooper())

    fun run(task: Runnable) {
        main.post(task)
    }

    companion object {
        private val INSTANCE by lazy { TaskManager() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
