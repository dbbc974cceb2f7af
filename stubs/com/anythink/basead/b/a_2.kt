// Stand-in for TopOn (AnyThink): the activity callbacks its ad tracker registers; they keep the
// tracker's current activity and foreground state.
package com.anythink.basead.b

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.anythink.basead.c_2

class a_2 : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        c_2.a().a(activity)
        c_2.a().a(true)
    }

    override fun onActivityPaused(activity: Activity) {
        c_2.a().a(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
