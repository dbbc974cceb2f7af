/*
 * Checks the monitor's log pipeline. LogBuffer gathers logs in memory and writes them to a SQLite
 * store, either by batch size or by time. LogReporter reads the stored rows back in batches, posts
 * them and deletes what was sent. MetricBuffer keeps API metrics in a bounded list until an
 * SDKMonitor is handed to it. setUp resets the database singleton and its trim flag so that each
 * test builds its own store, and tearDown stops the local FrameworkServer that receives the posts.
 */
package app.monitor

import android.app.Application
import apm.crash.report.HostParams
import com.bravilin.riveryardtheatre.BuildConfig
import com.bytedance.framwork.core.apm.SDKMonitor
import com.bytedance.framwork.core.metrics.ApiMetric
import com.bytedance.framwork.core.metrics.MetricBuffer
import com.ralnevan.insight.InsightConfig
import common.TaskThread
import config.ReportConfigRegistry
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonitorTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        InsightConfig.init(app, HostParams())
        MonitorDatabase.INSTANCE = null
        MonitorDatabase.sTrimDone = false
    }

    @After
    fun tearDown() = FrameworkServer.stop()

    /**
     * Each log carries the service log_type and its index under "n", so the order of the reported
     * payloads can be checked.
     */
    private fun log(i: Int) = JSONObject().put("n", i).put("log_type", "service")

    @Test
    fun logsAreBufferedIntoSqliteByBatchAndTime() {
        val buffer = LogBuffer(app, "2024")
        repeat(3) { buffer.add("service", "s", log(it)) }
        // The first unforced flush writes all three logs. One made 60 s later returns false and
        // keeps its three pending. The time event at 61 s writes those three and the two added
        // since, for 8 in all.
        assertTrue(buffer.flush(200_000L, false))
        repeat(3) { buffer.add("service", "s", log(it)) }
        assertFalse(buffer.flush(260_000L, false))
        repeat(2) { buffer.add("service", "s", log(it)) }
        buffer.onTimeEvent(261_000L)
        assertEquals(8, buffer.database.countForAid("2024"))
        // With 200 logs pending a batch is written, so 201 more take the store from 8 to 208 and
        // leave one log pending.
        repeat(201) { buffer.add("service", "s", log(it)) }
        assertEquals(208, buffer.database.countForAid("2024"))
        assertEquals(1, buffer.pending.size)
    }

    @Test
    fun storedLogsAreReportedInBatchesAndDeletedOnceSent() {
        // The buffer and the reporter share the aid, so the reporter reads what the buffer stored.
        val buffer = LogBuffer(app, "2024")
        val reporter = LogReporter(app, "2024")
        reporter.register()
        repeat(5) { buffer.add("service", "s", log(it)) }
        // A forced flush writes at once, whatever the time.
        buffer.flush(System.currentTimeMillis(), true)
        // without the app's report header the batch is dropped unsent
        assertTrue(reporter.reportLogs(true))
        assertEquals(0, buffer.database.countForAid("2024"))

        // With a config for this aid there is a report header, and reportCount 3 caps each batch.
        // refreshConfig is what makes the reporter pick the config up.
        ReportConfigRegistry.configs["2024"] = object : ReportConfigRegistry.Config {
            override fun reportInterval() = 60
            override fun reportCount() = 3
            override fun reportJsonHeaderInfo(): JSONObject = JSONObject().put("aid", "2024")
        }
        reporter.refreshConfig()
        repeat(5) { buffer.add("service", "s", log(it)) }
        buffer.flush(System.currentTimeMillis(), true)
        // No server is listening yet, so the post fails, false is returned and all five rows stay.
        assertFalse(reporter.reportLogs(true))
        assertEquals(5, buffer.database.countForAid("2024"))

        FrameworkServer.start(BuildConfig.app_host, BuildConfig.app_port.toInt())
        assertTrue(reporter.reportLogs(true))
        // The last post holds the config's header and the first three logs in stored order, each
        // under payload in the data array.
        val sent = JSONObject(String(FrameworkServer.posts.last().second))
        assertEquals("apm/collect/monitor", FrameworkServer.posts.last().first)
        assertEquals("2024", sent.getJSONObject("header").getString("aid"))
        assertEquals(listOf(0, 1, 2), (0 until 3).map { sent.getJSONArray("data").getJSONObject(it).getJSONObject("payload").getInt("n") })
        // Two rows are left because only the batch of three that was sent is deleted.
        assertEquals(2, buffer.database.countForAid("2024"))
        // the 30 s timer reports the rest once the interval has passed
        reporter.lastReportTime = 0
        // Setting lastReportTime to 0 makes the interval already passed, so 30 s of looper time
        // lets the timer send the last two.
        shadowOf(TaskThread.getHandler().handler.looper).idleFor(Duration.ofSeconds(30))
        assertEquals(0, buffer.database.countForAid("2024"))
        ReportConfigRegistry.configs.clear()
    }

    @Test
    fun metricsWaitInBoundedListsUntilTheMonitorIsReady() {
        val buffer = MetricBuffer()
        // 205 records go into a list that keeps 201, and the first one kept is api4, so the oldest
        // records are dropped as new ones arrive.
        repeat(205) { buffer.addApiRecord(ApiMetric(it.toLong(), 1, "api$it", "GET", "/u", 200, null)) }
        assertEquals(201, buffer.apiEntries.size)
        val seen = ArrayList<String>()
        val monitor = object : SDKMonitor() {
            override fun monitorSLA(time: Long, duration: Long, api: String, method: String, url: String, status: Int, extra: JSONObject?) {
                seen.add(api)
            }
        }
        // Delivery runs on the TaskThread looper, hence the idle. Two flushes still deliver only
        // 201 records, so no record is sent twice.
        buffer.flush(monitor)
        buffer.flush(monitor)
        shadowOf(TaskThread.getHandler().handler.looper).idle()
        assertEquals(201, seen.size)
        assertEquals("api4", seen.first())
        assertTrue(buffer.apiEntries.isEmpty())
    }
}
