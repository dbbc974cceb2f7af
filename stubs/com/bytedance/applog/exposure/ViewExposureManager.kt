// Stand-in for the AppLog SDK's view exposure registry (not served): the current activity, the views
// tracked per activity and the engine that owns them.
package com.bytedance.applog.exposure

import android.app.Activity
import android.view.View
import app.analytics.AppLogImpl
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ViewExposureManager(@JvmField val OooO0o0: AppLogImpl) {
    @JvmField val OooO0OO = CurrentActivity()
    @JvmField val OooO00o = WeakHashMap<Activity, WeakHashMap<View, Any?>>()

    class CurrentActivity {
        @JvmField var OooO00o = WeakReference<Activity>(null)
    }
}
