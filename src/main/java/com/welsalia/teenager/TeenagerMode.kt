package com.welsalia.teenager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.welsalia.common.AhzyApplication
import kotlinx.coroutines.Job

/**
 * Teenager mode: whether it is on and its 4-digit password, both kept across restarts, and the
 * activities of the task, so that leaving the mode can end them.
 */
object TeenagerMode {
    private const val KEY_MODE = "teenager_mode"
    private const val KEY_PWD = "teenager_pwd"

    private val activities = ArrayList<Activity>()

    @JvmField
    val modeLiveData: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>(false) {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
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

    private fun store(): MMKV? = runCatching { MMKV.defaultMMKV() }.getOrNull()

    fun registerLifecycleCallbacks(app: AhzyApplication) {
        modeLiveData.value = store()?.decodeBool(KEY_MODE, false) ?: false
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    @JvmStatic
    fun finishCurrentTask() {
        activities.toList().forEach { it.finish() }
    }
}
