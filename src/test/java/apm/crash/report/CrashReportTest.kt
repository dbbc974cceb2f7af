/*
 * Robolectric tests of crash report assembly against a fixed host. HostParams supplies a constant
 * device id, aid, user id and session, so headers and unique keys can be checked exactly. setUp
 * resets the static config, launch flag and dispatcher singleton before each test, so each test
 * builds a fresh CrashDispatcher. The tests cover activity history, the reporter for each crash
 * type, per-type header fields, batch reports and the Java crash file.
 */
package apm.crash.report

import android.app.Activity
import android.app.Application
import app.core.CrashReportBuilder
import com.ralnevan.insight.CrashType
import com.ralnevan.insight.ICommonParams
import com.ralnevan.insight.InsightConfig
import com.ralnevan.insight.OooO_2
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payload.ReportData
import java.io.File
import java.util.LinkedList

/** The host's params, as an app hands them to the crash SDK at start. */
class HostParams : ICommonParams {
    /**
     * These fixed values reappear in the expected headers and in unique keys such as
     * android__did42_1000_launch.
     */
    override fun getDeviceId() = "did42"
    override fun getCommonParams(): Map<String, Any> = mapOf("aid" to "2024", "channel" to "local")
    override fun getUserId() = 7L
    override fun getSessionId() = "s1"
    override fun getPatchInfo(): List<Any>? = null
    override fun getPluginInfo(): Map<String, Any>? = null
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashReportTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Init comes first, because getInstance throws while the insight context is null, as the
        // last check of batchReportAndInitRules shows.
        InsightConfig.init(app, HostParams())
        // Statics outlive a test instance, so without these resets a dispatcher and launch state
        // from an earlier test would carry over.
        CrashConfig.sInstance = null
        CrashConfig.sFirstLaunch = true
        CrashDispatcher.instance = null
    }

    /**
     * A minimal report holding only crash_time; the default 1000 is the time in the expected
     * unique keys.
     */
    private fun crash(time: Long = 1000L) = ReportData().put("crash_time", time)

    @Test
    fun activityTrackingKeepsCrashContext() {
        val config = CrashDispatcher.getInstance().config
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // Setting up one activity records its name and marks the launch as state 1, timed at the
        // resume.
        assertEquals(listOf(Activity::class.java.name), config.createdNames)
        assertEquals(1, CrashConfig.sLaunchState)
        assertEquals(config.resumeTime, CrashConfig.sLaunchTime)
        controller.pause().stop().destroy()
        assertTrue(config.createdNames.isEmpty() && config.createTimes.isEmpty())
        assertEquals(Activity::class.java.name, config.getDestroyedActivitiesJson().getJSONObject(0).getString("name"))
        repeat(60) { CrashConfig.recordEvent(config, "A$it", it.toLong(), "onResume") }
        // The event history is capped at 50, so of the 60 events A0 to A59 the oldest ten are
        // dropped and A10 comes first.
        assertEquals(50, config.events.size)
        assertEquals("A10", config.events.first.activityName)
    }

    @Test
    fun reportersFollowCrashTypeOrder() {
        val dispatcher = CrashDispatcher.getInstance()
        // One entry per CrashType in declaration order; null marks the two types with no reporter,
        // and ModeReporter serves two types.
        val expected = listOf(LaunchReporter::class, JavaReporter::class, NativeReporter::class, null, null,
            AnrCollector::class, BlockReporter::class, ModeReporter::class, DartReporter::class, ModeReporter::class)
        CrashType.values().forEachIndexed { i, type -> assertEquals(expected[i], dispatcher.getReporter(type)?.let { it::class }) }
        assertEquals(CrashType.ENSURE, dispatcher.getReporter(CrashType.ENSURE)!!.crashType)
        val untouched = crash()
        // Processing OOM hands back the very same ReportData object, checked by reference rather
        // than by equality.
        assertTrue(dispatcher.process(CrashType.OOM, untouched) === untouched)
    }

    @Test
    fun reportAssemblyPerCrashType() {
        val dispatcher = CrashDispatcher.getInstance()
        Robolectric.buildActivity(Activity::class.java).setup()
        val launch = dispatcher.process(CrashType.LAUNCH, crash()).json
        val header = launch.getJSONObject("header")
        assertEquals("2024", header.getString("aid"))
        assertEquals("did42", header.getString("device_id"))
        assertEquals("did42", header.getString("launch_did"))
        // The key joins "android", an empty segment, the device id, the crash time and the
        // lower-case type with underscores, so did42 and 1000 give android__did42_1000_launch.
        assertEquals("android__did42_1000_launch", header.getString("unique_key"))
        assertEquals(1, launch.getJSONObject("activity_trace").getJSONArray("created_activities").length())

        val anr = dispatcher.process(CrashType.ANR, crash()).json
        assertTrue(anr.has("process_name"))
        assertEquals("android__did42_1000_anr", anr.getJSONObject("header").getString("unique_key"))

        // The token is keyed by the aid "2024" from HostParams, so setting it before processing
        // puts it into the DART header as x-auth-token.
        OooO_2.tokens["2024"] = "token-1"
        assertEquals("token-1", dispatcher.process(CrashType.DART, crash()).json.getJSONObject("header").getString("x-auth-token"))
        // custom Java crashes get a fresh header and no key; ensure reports keep theirs and get the key
        assertFalse(dispatcher.process(CrashType.CUSTOM_JAVA, crash()).json.getJSONObject("header").has("unique_key"))
        assertEquals("android__did42_1000_ensure", dispatcher.process(CrashType.ENSURE, crash()).json.getString("unique_key"))
        assertEquals(7L, dispatcher.process(CrashType.NATIVE, crash()).json.getJSONObject("header").getLong("user_id"))
    }

    @Test
    fun batchReportAndInitRules() {
        val dispatcher = CrashDispatcher.getInstance()
        assertNull(dispatcher.buildReport(JSONArray(), LinkedList<ReportData>()))
        val all = JSONArray().put("x")
        val batch = dispatcher.buildReport(all, LinkedList(listOf(crash(1), crash(2), crash(3)))).json
        assertEquals(3, batch.getJSONArray("data").length())
        assertEquals(2L, batch.getJSONArray("data").getJSONObject(1).getLong("crash_time"))
        // JSONArray does not override equals, so this passes only when all_data is the very
        // instance that was passed in.
        assertEquals(all, batch.get("all_data"))
        assertEquals("did42", batch.getJSONObject("header").getString("device_id"))
        CrashDispatcher.instance = null
        // Clearing both the singleton and the insight context makes the next getInstance fail with
        // the init message.
        InsightConfig.context = null
        assertEquals("NpthBus not init", assertThrows(IllegalArgumentException::class.java) { CrashDispatcher.getInstance() }.message)
    }

    @Test
    fun javaCrashIsWrittenToAReportFile() {
        val builder = CrashReportBuilder(app)
        val error = RuntimeException("outer", OutOfMemoryError("heap"))
        // With no dispatcher created yet and a time of 0, recording is expected to throw; after
        // getInstance, the call with 5000 succeeds.
        assertThrows(IllegalArgumentException::class.java) { builder.recordJavaCrash(0, Thread.currentThread(), error) }
        CrashDispatcher.getInstance()
        builder.recordJavaCrash(5000L, Thread.currentThread(), error)
        val files = File(app.filesDir, "CrashLogJava").listFiles()!!
        assertEquals(1, files.size)
        assertTrue(files[0].name.matches(Regex("java_\\d+\\.npth")))
        val report = JSONObject(files[0].readText())
        assertEquals("java_crash", report.getString("event_type"))
        // isOOM is true even though the thrown exception is a RuntimeException; its
        // OutOfMemoryError cause is enough.
        assertTrue(report.getBoolean("isOOM"))
        assertTrue(report.getString("data").contains("OutOfMemoryError"))
        assertTrue(report.getJSONObject("memory_info").has("total_mem"))
        assertEquals("android__did42_5000_java", report.getJSONObject("header").getString("unique_key"))
    }
}
