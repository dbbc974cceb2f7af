package com.welsalia.teenager

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.AhzyApplication
import kotlinx.coroutines.Job

/**
 * Teenager mode: whether it is on and its 4-digit password, both kept across restarts; it has
 * [ActivityRouter] track the activities of the task, so that leaving the mode can end them.
 */
object TeenagerMode {
    private const val KEY_MODE = "teenager_mode"
    private const val KEY_PWD = "teenager_pwd"

    @JvmField
    val modeLiveData: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>(false) {
        // Every set is written back, including the one that restores the kept mode at start. A
        // null value is stored as false.
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            // The write is skipped without error when MMKV is unavailable.
            store()?.encode(KEY_MODE, value == true)
        }
    }

    var pwd: String
        get() = store()?.decodeString(KEY_PWD, "") ?: ""
        set(value) {
            store()?.encode(KEY_PWD, value)
        }

    /** Counts the time used while the mode is on; cancelled when it closes. */
    var timingJob: Job? = null

    /**
     * defaultMMKV throws before MMKV is initialised. This turns that into null, so reads fall back
     * to defaults and writes are dropped.
     */
    private fun store(): MMKV? = runCatching { MMKV.defaultMMKV() }.getOrNull()

    fun registerLifecycleCallbacks(app: AhzyApplication) {
        // Restores the kept mode before activity tracking starts. setValue must run on the main
        // thread.
        modeLiveData.value = store()?.decodeBool(KEY_MODE, false) ?: false
        app.registerActivityLifecycleCallbacks(ActivityRouter)
    }

    @JvmStatic
    fun finishCurrentTask() {
        // Walks a copy so the list can change while activities finish.
        ActivityRouter.activities.toList().forEach { it.finish() }
    }
}
