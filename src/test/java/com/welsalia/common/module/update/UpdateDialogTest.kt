/*
 * Drives the app-update dialog against a local FrameworkServer, which is started on the build's
 * app host and port before each test and stopped after it. Most tests open MainActivity and wait
 * through await for an UpdateDialog to show. They then check the announced text, that confirm
 * disables its button while the APK is saved to the external cache and an install view intent goes
 * out through the file provider, that an installed store takes the intent instead, that cancel
 * closes the dialog, and that a failed download gives the button back with a toast.
 */
package com.welsalia.common.module.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.bravilin.riveryardtheatre.BuildConfig
import com.bravilin.riveryardtheatre.ui.activity.MainActivity
import com.welsalia.common.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.FrameworkServer
import java.io.File

/** The update dialog against the framework server's stand-in, which announces version 2. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() = FrameworkServer.start(BuildConfig.app_host, BuildConfig.app_port.toInt())

    @After
    fun tearDown() {
        FrameworkServer.stop()
        stopKoin()
    }

    /** Runs the main looper until [found] gives something, while the server answers on its own threads. */
    private fun <T> await(found: () -> T?): T {
        // 100 rounds with a 50 ms sleep make the five-second limit; the sleep gives the server's
        // threads time to answer, and idle then runs whatever they posted to the main thread.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not within 5 s")
    }

    private fun openMainScreen(): Dialog {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Only a showing UpdateDialog counts, so another dialog, or an update dialog already
        // dismissed, keeps the wait going.
        return await { ShadowDialog.getLatestDialog()?.takeIf { it is UpdateDialog && it.isShowing } }
    }

    private val Dialog.confirm get() = findViewById<TextView>(R.id.updateConfirm)

    @Test
    fun announcedUpdateShowsAndConfirmHandsTheDownloadToTheInstaller() {
        val dialog = openMainScreen()
        assertEquals("1. 播放体验优化\n2. 修复已知问题", dialog.findViewById<TextView>(R.id.updateContent).text.toString())

        dialog.confirm.performClick()
        // The button is disabled at once on the click, before any download completes.
        assertFalse(dialog.confirm.isEnabled)
        // The install intent is expected only after the download finishes off the main thread, so
        // it is awaited as well.
        val install = await { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // These are the bytes the server serves for the download path, read from the test
        // resources; the saved file must match them byte for byte.
        val served = javaClass.getResourceAsStream("/server/download")!!.use { it.readBytes() }
        // The saved file is named after the announced version 2 and is exposed under the update
        // path of the app's fileprovider authority.
        assertEquals("content://${app.packageName}.fileprovider/update/2.apk", install.data.toString())
        assertArrayEquals(served, File(app.externalCacheDir, "2.apk").readBytes())
        // Once the install intent has gone out, the button is enabled again.
        assertTrue(dialog.confirm.isEnabled)
    }

    @Test
    fun cancelCloses() {
        val dialog = openMainScreen()
        dialog.findViewById<TextView>(R.id.updateCancel).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun confirmOpensTheAppInAnInstalledStoreInsteadOfDownloading() {
        // Registering an activity for the market details intent lets the package manager resolve
        // it, so a store counts as installed for this test.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Details" }
        })
        val dialog = openMainScreen()
        dialog.confirm.performClick()
        // The store's intent is started with no download, so the button is expected to be enabled
        // right after the click.
        assertEquals(store.data, shadowOf(app).nextStartedActivity.data)
        assertTrue(dialog.confirm.isEnabled)
    }

    @Test
    fun failedDownloadGivesTheButtonsBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The dialog is built by hand rather than opened from MainActivity, with arguments under
        // which the download is expected to fail.
        val dialog = UpdateDialog(activity, "", 3, false, true, "no-such-package").apply { show() }
        dialog.confirm.performClick()
        assertFalse(dialog.confirm.isEnabled)
        // The test waits until the failure enables confirm again; the toast is checked after that.
        await { dialog.confirm.takeIf { it.isEnabled } }
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }
}
