/*
 * Posts a profile JSON through both upload paths, ReportTask and UploadTask, and collects what
 * their callbacks report. A local server is started and stopped around each test. The upload
 * helper runs both tasks synchronously and then idles the main looper, because results are
 * delivered there. The returned list holds one result per task.
 */
package app.analytics

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import app.upload.UploadCallback
import app.upload.UploadChainNode
import app.upload.UploadRecords
import app.upload.UploadTask
import com.bravilin.riveryardtheatre.BuildConfig
import com.bytedance.applog.InitConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FrameworkServer

/** Both copies of the profile upload, against the local server at BuildConfig's address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileUploadTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = "http://${BuildConfig.app_host}:${BuildConfig.app_port}/"
    private val results = mutableListOf<Any>()
    /**
     * Success is recorded as the string "success" and any other outcome as its result code, so
     * results mixes strings and integers.
     */
    private val callback = object : UploadCallback {
        override fun onSuccess() { results += "success" }
        override fun forwardResult(code: Int) { results += code }
    }

    @Before
    fun start() = FrameworkServer.start(BuildConfig.app_host, BuildConfig.app_port.toInt())

    @After
    fun stop() = FrameworkServer.stop()

    private fun upload(path: String, profile: JSONObject): List<Any> {
        results.clear()
        ReportTask(AppLogImpl(app, InitConfig("42")), server + path, "key", profile, ReportChainListener(0, profile, callback), app).run()
        UploadTask(server + path, "key", profile.toString(), UploadChainNode(1, profile, callback), app).run()
        // Both tasks have finished their requests, yet nothing has arrived yet, which shows the
        // callbacks are posted to the main looper rather than called on this thread.
        assertTrue(results.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        return results.toList()
    }

    @Test
    fun profileIsPostedAndRecordedElseFailureOrOfflineCode() {
        val profile = JSONObject().put("nickname", "viewer")
        assertEquals(listOf("success", "success"), upload("profile", profile))
        assertEquals("profile" to profile.toString(), FrameworkServer.posts.last().let { it.first to String(it.second) })
        // The first two recorded payload hashes are the hash of this profile's text, one per task.
        assertEquals(List(2) { profile.toString().hashCode() }, UploadRecords.payloadHashes.take(2))

        // A path the server does not serve ends with code 1 from each task.
        assertEquals(listOf(1, 1), upload("no-profile-here", profile))
        // Without an active network, each task reports code 0.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(listOf(0, 0), upload("profile", profile))
    }
}
