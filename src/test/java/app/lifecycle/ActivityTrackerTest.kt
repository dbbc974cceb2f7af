/*
 * Checks that ActivityTracker, registered as activity lifecycle callbacks, sends a page record
 * through AppLog when an activity resumes and another, with its duration, when it pauses.
 * AppLog.received is cleared first so that the first two records are this activity's.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import app.analytics.AppProperties
import com.ralnevan.applog.AppLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityTrackerTest {
    @Test
    fun pagesReachTheEmbeddedAppLogOpenOnResumeAndWithTheirDurationOnPause() {
        AppLog.received.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker())

        // setup runs create, start and resume; pause then closes the page.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().pause()
        val (opened, closed) = AppLog.received.map { it as AppProperties }
        assertEquals(Activity::class.java.name, opened.name)
        // -1 marks the opening record, which has no duration yet, and warmStart 0 marks the first
        // resume.
        assertEquals(-1L, opened.duration)
        assertEquals(0, opened.warmStart)
        assertTrue(closed.duration > 0)

        // A second resume of the same activity counts as a warm start and names the page that came
        // before it.
        activity.resume()
        val again = AppLog.received.last() as AppProperties
        assertEquals(1, again.warmStart)
        assertEquals(Activity::class.java.name, again.prevName)
    }
}
