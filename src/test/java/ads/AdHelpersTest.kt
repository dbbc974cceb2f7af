/*
 * Robolectric tests of the ad helpers on a live FragmentActivity: native media sizing and shake
 * dismissal, splash caching and one-time display, top-activity tracking, a click span and unsigned
 * element access. Main-looper time moves only through idle, so delayed work runs when a test asks
 * for it.
 */
package ads

import android.graphics.Color
import android.os.Looper
import android.text.TextPaint
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ads.nativead.AspectRatioLayoutListener
import ads.nativead.ShakeDismissListener
import app.span.ClickableLinkSpan
import app.view.LayoutHelper
import app.view.LogHelper
import com.anythink.basead.c_2
import com.anythink.core.api.ATAdRequest
import com.anythink.core.api.ATShowConfig
import com.anythink.core.common.entity.ShowParams
import com.anythink.splashad.a.LoadCallback
import com.anythink.splashad.a.SplashAdManager
import com.anythink.splashad.a.SplashAdSlot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdHelpersTest {
    /**
     * JUnit makes a new test instance for each test, so each test starts from its own freshly
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() = stopKoin()

    /**
     * Advances the paused main looper's clock by millis and runs the tasks due by then; 0 runs
     * only what is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun nativeAdMediaTakesTheSourceRatioOnceAndAShakeHidesItsFrame() {
        val frame = FrameLayout(activity)
        val landscape = FrameLayout.LayoutParams(0, 0)
        val portrait = FrameLayout.LayoutParams(0, 0)
        frame.viewTreeObserver.addOnGlobalLayoutListener(AspectRatioLayoutListener(frame, activity, 1280, 720, landscape))
        frame.viewTreeObserver.addOnGlobalLayoutListener(AspectRatioLayoutListener(frame, activity, 720, 1280, portrait))
        activity.setContentView(frame)
        idle()

        // 10dp less than the frame's width; landscape keeps 16:9, anything else falls back to 1024x600.
        assertTrue(frame.width > 100)
        // Same rounding as dp2px: at density 1.5, 10 dp is 15.5 + 0.5 = 16.0, truncated to 16 px.
        val width = frame.width - (10 * activity.resources.displayMetrics.density + 0.5f).toInt()
        assertEquals(width, landscape.width)
        // The height keeps the 16:9 source ratio with integer division; a 470 px width gives 720 *
        // 470 / 1280 = 264.
        assertEquals(720 * width / 1280, landscape.height)
        // -1 equals MATCH_PARENT, the width expected for the non-landscape source.
        assertEquals(-1, portrait.width)
        assertEquals(width * 600 / 1024, portrait.height)

        ShakeDismissListener(frame).onDismiss()
        assertEquals(View.GONE, frame.visibility)
    }

    @Test
    fun splashAdLoadsIntoTheCacheAndIsShownInTheContainerOnce() {
        val manager = SplashAdManager.getInstance(activity, "splash")
        // getInstance keyed by placement returns the same manager whether it is given the activity
        // or the application.
        assertSame(manager, SplashAdManager.getInstance(RuntimeEnvironment.getApplication(), "splash"))
        var loaded = false
        // loaded is checked right after the call with no idle, so the load callback is expected to
        // fire synchronously.
        manager.loadAd(activity, LoadCallback { loaded = true }, null, 0, false, 5000, null, mapOf<String, Any>("scene" to 1), ATAdRequest(), 0L, 0L)
        assertTrue(loaded)
        assertTrue(manager.isAdValid(manager.checkAdStatus(activity, null)))

        val container = FrameLayout(activity)
        activity.setContentView(container)
        manager.showSplashAd(activity, container, SplashAdSlot(), null, null, ATShowConfig(), null, null)
        idle()
        assertEquals(1, container.childCount)
        // Once shown, the ad is expected to be gone from the cache.
        assertNull(manager.getCachedAd(activity, ShowParams()))

        // Within two seconds of looper time the splash view is expected to be removed, and a
        // second show then adds nothing.
        idle(2000)
        assertEquals(0, container.childCount)
        manager.showSplashAd(activity, container, SplashAdSlot(), null, null, ATShowConfig(), null, null)
        idle()
        assertEquals(0, container.childCount)
    }

    @Test
    fun adTrackerFollowsTheTopActivityAndReportsInterruptedClicks() {
        val tracker = c_2.a()
        tracker.a(RuntimeEnvironment.getApplication())
        val next = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertSame(next, tracker.d())
        assertTrue(tracker.g())

        val results = ArrayList<Boolean>()
        tracker.a { interrupted: Boolean -> results += interrupted }
        tracker.c = true
        tracker.c()
        tracker.a { interrupted: Boolean -> results += interrupted }
        tracker.b = true
        tracker.c = true
        tracker.c()
        tracker.c()
        // One result is expected per registered callback, in registration order: true for the
        // first and false for the second.
        assertEquals(listOf(true, false), results)
        assertFalse(tracker.b || tracker.c)
    }

    @Test
    fun linkSpanClicksOnlyOnAttachedViewsAndDrawsNoLinkStyle() {
        var clicks = 0
        val span = object : ClickableLinkSpan() {
            override fun onLinkClick() {
                clicks++
            }
        }
        span.onClick(View(activity))
        val attached = View(activity)
        activity.setContentView(attached)
        span.onClick(attached)
        assertEquals(1, clicks)

        val paint = TextPaint().apply { color = Color.BLUE; bgColor = Color.YELLOW; isUnderlineText = true }
        span.updateDrawState(paint)
        // A colour of 0 is fully transparent, so the span's text is expected to draw with no
        // visible colour, background or underline.
        assertEquals(0, paint.color)
        assertEquals(0, paint.bgColor)
        assertFalse(paint.isUnderlineText)
    }

    @Test
    fun unsignedHelpersHandTheElementOnAsKotlinUnsigned() {
        // Index 1 picks -1, whose 32 bits read as unsigned give UInt.MAX_VALUE; likewise -1L at
        // index 0 gives ULong.MAX_VALUE.
        assertEquals(UInt.MAX_VALUE, LayoutHelper.invokeUInt(intArrayOf(7, -1), 1) { it })
        assertEquals(ULong.MAX_VALUE, LogHelper.invokeULong(longArrayOf(-1), 0) { it })
    }
}
