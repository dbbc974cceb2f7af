/*
 * Builds a MainThreadRunner task that fetches an activity from the manager, looks up that
 * activity's map of tracked views and reads the first entry as a view and its exposure info.
 */
package app.analytics

import android.app.Activity
import com.bytedance.applog.exposure.ViewExposureManager

class ExposureChecker(val manager: ViewExposureManager) {

    // Walks the views tracked for the current activity; failures are logged, not thrown
    val task = MainThreadRunner(object : Runnable {
        override fun run() {
            // A null activity skips the whole body, so nothing is looked up or logged.
            val activity: Activity? = manager.OooO0OO.OooO00o.get()
            if (activity != null) {
                try {
                    val map = manager.OooO00o.get(activity)
                    if (map != null) {
                        val iterator = map.entries.iterator()
                        // Only the first entry is read; a missing or empty map does nothing.
                        if (iterator.hasNext()) {
                            val entry = iterator.next()
                            val view = entry.key
                            val exposureInfo = entry.value
                            throw NullPointerException()
                        }
                    }
                } catch (th: Throwable) {
                    manager.OooO0o0.logger.error(
                        7, th, "Run task failed"
                    )
                }
            }
        }
    })
}
