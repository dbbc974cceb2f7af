/*
 * Runs the app's start under Robolectric on a 360 by 740 dp xhdpi screen. The test loop advances
 * the main looper in 500 ms steps. Between steps it agrees to any showing AlertDialog, finishes
 * the guide page and builds whatever activity was started. The helpers act only on what is on
 * screen, so calling them every round does nothing when nothing matches. The last activity built
 * must be MainActivity once ten quiet rounds in a row have passed.
 */
package com.bravilin.riveryardtheatre

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.bravilin.riveryardtheatre.ui.activity.LeadActivity
import com.bravilin.riveryardtheatre.ui.activity.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.FrameworkServer
import java.io.File
import java.time.Duration

/**
 * The start command: starts the app as Android does (the Application from the manifest, then the
 * launcher activity from its intent), with the framework server's stand-in at BuildConfig's
 * address; gives the privacy agreement and pages through the first run's guide as a user would,
 * follows the activities it starts until the screen settles, and saves target/start.png and
 * target/start-views.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartAppTest {

    /**
     * Started before each test and stopped in tearDown, so each run gets its own server.
     */
    @Before
    fun startServer() = FrameworkServer.start(BuildConfig.app_host, BuildConfig.app_port.toInt())

    @After
    fun tearDown() {
        // Koin is stopped so that the next test's Application can start it again.
        stopKoin()
        FrameworkServer.stop()
    }

    @Test
    fun startsAndSettlesOnTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // quiet counts the 500 ms rounds in a row in which no new activity was started; any new
        // start resets it to 0.
        var activity = start(launch)
        var quiet = 0
        // Ten quiet rounds means five seconds of looper time without a new activity, which the
        // test treats as settled.
        while (quiet < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            agreeToPrivacyDialog()
            finishGuide(activity)
            // nextStartedActivity takes recorded starts one at a time, so several starts made in
            // one round are followed over the next rounds.
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                activity = start(next)
                quiet = 0
            } else {
                quiet++
            }
        }
        save(activity)
        assertTrue("settled on ${activity.javaClass.name}", activity is MainActivity)
    }

    /**
     * Builds the activity named by the intent's component through create, start and resume, with
     * the intent attached. An intent without a component fails here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun agreeToPrivacyDialog() {
        // Only the latest dialog is checked. Its positive button is clicked when it is a showing
        // AlertDialog, and the null-safe call skips a dialog that has none.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog is AlertDialog && dialog.isShowing) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        }
    }

    /** On the first run: pages to the guide's last page and taps its button, as a user would. */
    private fun finishGuide(activity: Activity) {
        // The isFinishing check keeps a guide already closed in an earlier round from being tapped
        // again.
        if (activity !is LeadActivity || activity.isFinishing) return
        val pager = activity.findViewById<ViewPager>(R.id.vp_lead)
        pager.currentItem = pager.adapter!!.count - 1
        activity.findViewById<View>(R.id.bt_next).performClick()
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, so it matches the configured screen.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The paths are relative to the test's working directory.
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/start-views.txt").writeText(buildString { dump(root, 0) })
    }

    private fun StringBuilder.dump(view: View, depth: Int) {
        // A view that is not shown, or has no area on screen, is skipped together with its
        // children.
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect())) return
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        // An id without a resource entry name falls back to the numeric id.
        if (view.id != View.NO_ID) append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        // Each line ends with the view's position in its parent and its size, both in px.
        append(" [").append(view.left).append(',').append(view.top).append(' ').append(view.width).append('x').append(view.height).append("]\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
