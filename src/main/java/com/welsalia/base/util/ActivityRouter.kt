package com.welsalia.base.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

/**
 * The app's living activities, oldest first, so that a page can leave or open one with no context
 * at hand; registered as the application's lifecycle callbacks.
 */
object ActivityRouter : Application.ActivityLifecycleCallbacks {
    val activities = ArrayList<Activity>()

    /** Ends the top activity with RESULT_OK and [extras] as its result. */
    fun finishWithResult(extras: Bundle) {
        activities.lastOrNull()?.run {
            setResult(Activity.RESULT_OK, Intent().putExtras(extras))
            finish()
        }
    }

    /** Starts [cls] from the top activity with [extras], and [flags] when given. */
    fun routeTo(extras: Bundle, flags: Int?, cls: Class<out Activity>) {
        val top = activities.lastOrNull() ?: return
        top.startActivity(Intent(top, cls).putExtras(extras).addFlags(flags ?: 0))
    }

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
}
