/*
 * Tests the crash-reporting upload paths against FrameworkServer, a local server started on the
 * build's configured host and port, which collects each post as a path and body pair. Upload
 * tasks, the config fetch and the bootstrap task all post to it. Stopping the server partway
 * through a test makes later posts fail. That lets the tests check the records saved on failure,
 * which go in the cache dir under a prefix plus the session id. ConfigEntryQueue, DeviceInfo.did,
 * DbModule.config and the retry count are globals shared across tests, so the tests set and clear
 * them explicitly.
 */
package com.ralnevan.insight.upload

import android.app.Application
import app.crash.io.CacheDirResolver
import app.report.UploadInfo
import apm.crash.report.HostParams
import com.bravilin.riveryardtheatre.BuildConfig
import com.bytedance.crash.upload.CrashUploadTask
import com.ralnevan.insight.ConfigEntry
import com.ralnevan.insight.CrashType
import com.ralnevan.insight.InsightConfig
import common.DbModule
import config.ConfigEntryQueue
import crash.upload.AlogUploadTask
import device.DeviceInfo
import common.TaskThread
import net.NetworkChecker
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FrameworkServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashUploadTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        InsightConfig.init(app, HostParams())
        // Posts from an earlier test are cleared, so lastPost and the counts refer to this test
        // only.
        FrameworkServer.posts.clear()
        FrameworkServer.start(BuildConfig.app_host, BuildConfig.app_port.toInt())
    }

    @After
    fun tearDown() = FrameworkServer.stop()

    /**
     * The last post received, as its path and its body decoded to a string.
     */
    private fun lastPost() = FrameworkServer.posts.last().let { it.first to String(it.second) }

    /**
     * A saved record's location: the cache dir plus a prefix and the current session id.
     */
    private fun record(name: String) = File(CacheDirResolver.resolve(app), "$name${InsightConfig.getSessionId()}")

    @Test
    fun ensureAndDartUploadsKeepTheirRecordOnlyWhenTheUploadFails() {
        ReportUploader(app).uploadEnsureReport(JSONObject().put("event", "e1"))
        assertEquals("apm/collect/exception" to """{"event":"e1"}""", lastPost())
        // A successful upload leaves no saved record.
        assertFalse(record("ensure_").exists())

        assertTrue(ReportUploader(app).uploadJavaCrash(JSONObject().put("crash", 1)))
        assertEquals("apm/collect/crash", lastPost().first)
        assertEquals("direct", JSONObject(lastPost().second).getString("upload_scene"))
        assertFalse(record("dart_").exists())

        // From here every upload fails because no server is listening.
        FrameworkServer.stop()
        ReportUploader(app).uploadEnsureReport(JSONObject().put("event", "e2"))
        // A failed upload is saved as a folder holding a file of the same name, whose JSON wraps
        // the report under body.
        val kept = File(record("ensure_"), record("ensure_").name)
        assertEquals("e2", JSONObject(kept.readText()).getJSONObject("body").getString("event"))
        assertFalse(ReportUploader(app).uploadJavaCrash(JSONObject().put("crash", 2)))
        // The saved crash body lacks upload_scene, unlike the body that was sent when the upload
        // succeeded.
        assertFalse(JSONObject(File(record("dart_"), record("dart_").name).readText()).getJSONObject("body").has("upload_scene"))
    }

    @Test
    fun directUploadsReachTheLocalServer() {
        DirectUploadTask(JSONObject().put("crash", "a")).run()
        // run works synchronously here, so the post is already recorded when the assertion reads
        // it.
        assertEquals("direct", JSONObject(lastPost().second).getString("upload_scene"))
        // the task names a remote address; the settings send it to this machine
        CrashUploadTask(JSONObject().put("crash", "b")).run()
        assertEquals("apm/collect/crash", lastPost().first)
        assertEquals("b", JSONObject(lastPost().second).getString("crash"))
    }

    @Test
    fun logFilesUploadThenTheirFolderGoes() {
        val dir = File(app.filesDir, "alog/up1").apply { mkdirs() }
        val log = File(dir, "a.log").apply { writeText("log line") }
        val info = UploadInfo().apply { aid = "2024"; did = "did42"; processName = "main"; alogFiles = listOf(log.path) }
        AlogUploadTask(info, CrashType.JAVA, dir.path).run()
        assertEquals("apm/collect/alog", lastPost().first)
        assertTrue(lastPost().second.contains("log line") && lastPost().second.contains("did42"))
        // After a successful upload the whole folder is deleted, not just the log file.
        assertFalse(dir.exists())

        val kept = File(app.filesDir, "alog/up2").apply { mkdirs() }
        // With no device id or process name set, nothing is posted and the folder stays.
        AlogUploadTask(UploadInfo().apply { aid = "2024"; alogFiles = listOf(log.path) }, CrashType.JAVA, kept.path).run()
        assertEquals(1, FrameworkServer.posts.size)
        assertTrue(kept.exists())
    }

    @Test
    fun remoteConfigFetchAndPendingFlush() {
        // The queued entry supplies the aid and the device id that the settings request sends.
        ConfigEntryQueue.entries.add(ConfigEntry("2024", "did42"))
        ApmConfigManager.fetchRetryCount = 3
        ApmConfigManager.fetchConfig()
        assertEquals("apm/settings", lastPost().first)
        assertEquals("did42", JSONArray(lastPost().second).getJSONObject(0).getString("device_id"))
        assertEquals("2024", DbModule.config.getJSONObject(0).getString("aid"))
        // A successful fetch resets the retry count to 0 and leaves no fetch pending.
        assertEquals(0, ApmConfigManager.fetchRetryCount)
        assertFalse(ConfigCache.needsFetch())

        FrameworkServer.stop()
        ApmConfigManager.fetchRetryCount = 3
        ApmConfigManager.fetchConfig()
        assertEquals(-8, ApmConfigManager.fetchRetryCount)
        // Cleared so the queued entry does not leak into later tests.
        ConfigEntryQueue.entries.clear()

        var runs = 0
        CrashFlushTask.pendingTasks.add(object : CrashFlushTask() { override fun execute() { runs++ } })
        CrashFlushTask.flushPendingTasks(CrashType.JAVA, JSONObject())
        CrashFlushTask.flushPendingTasks(CrashType.JAVA, JSONObject())
        // The first flush runs the pending task and the second finds none, so runs stays 1.
        assertEquals(1, runs)
    }

    @Test
    fun bootstrapUploadsStoredCrashesSyncsConfigAndPollsTheDeviceId() {
        // Cleared so the device id has to be fetched again and the config starts empty.
        DeviceInfo.did = null
        DbModule.config = null
        // A launch crash left on disk: a folder holding a logEventStack file.
        val stored = File(CacheDirResolver.getCrashDir(app), "launch_1a2b").apply { mkdirs() }
        File(stored, "logEventStack").writeText("main\njava stack\n")
        BootstrapTask(app, 0).run()
        assertEquals("apm/collect/launch", FrameworkServer.posts[0].first)
        assertTrue(String(FrameworkServer.posts[0].second).contains("java stack"))
        // The stored crash is the first post, to the launch path, and its folder is removed after
        // the upload.
        assertFalse(stored.exists())
        // The last post is the settings sync carrying the device id.
        assertEquals("did42", JSONArray(lastPost().second).getJSONObject(0).getString("device_id"))
        // The device id is polled on TaskThread's own looper, which has to be idled separately
        // from the main one.
        val worker = shadowOf(TaskThread.getHandler().handler.looper)
        worker.idle()
        assertEquals("did42", DeviceInfo.did)

        DeviceInfo.did = null
        BootstrapTask(app, 1).run()
        // Run again with 1 as the second argument and the id cleared, the task marks the network
        // as connected and polling sets the id again.
        assertTrue(NetworkChecker.connected)
        worker.idle()
        assertEquals("did42", DeviceInfo.did)
        // Resets the shared globals so that later tests start clean.
        ConfigEntryQueue.entries.clear()
        DeviceInfo.did = null
    }
}
