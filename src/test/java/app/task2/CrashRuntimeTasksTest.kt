/*
 * Checks two crash-runtime tasks. DeviceIdTask polls the host's params for a device id on a
 * handler until one is usable, then keeps it in DeviceInfo and MonitorStore. StatsReportTask
 * writes the host's custom data and the session id into MonitorStore. setUp installs params that
 * take every value from HostParams except the device id, which comes from hostDid and can be
 * changed mid-test.
 */
package app.task2

import android.app.Application
import android.os.Handler
import android.os.Looper
import apm.crash.report.HostParams
import com.ralnevan.insight.ICommonParams
import com.ralnevan.insight.InsightConfig
import common.TaskThread
import device.DeviceInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import runtime.MonitorStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashRuntimeTasksTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Polls made while this is "0" leave DeviceInfo.did null.
     */
    private var hostDid = "0"

    @Before
    fun setUp() {
        InsightConfig.init(app, object : ICommonParams by HostParams() { override fun getDeviceId() = hostDid })
        // DeviceInfo.did starts null, so the first assertion sees only what polling produced.
        DeviceInfo.did = null
    }

    @Test
    fun deviceIdIsPolledUntilTheHostHasOneThenStored() {
        val main = Looper.getMainLooper()
        DeviceIdTask(Handler(main)).run()
        // 14 s of polling with no usable id keeps did null; one more second, after the host has an
        // id, stores it.
        shadowOf(main).idleFor(Duration.ofSeconds(14))
        assertNull(DeviceInfo.did)
        hostDid = "did77"
        shadowOf(main).idleFor(Duration.ofSeconds(1))
        assertEquals("did77", DeviceInfo.did)
        assertEquals("did77", MonitorStore.getInstance().deviceIdStore.readText())
        hostDid = "did88"
        // Once did is set, a new task does not replace it, even though the host now reports
        // another id.
        DeviceIdTask(Handler(main)).run()
        assertEquals("did77", DeviceInfo.did)
    }

    @Test
    fun refreshStoresTheHostsCustomDataWithTheProcessState() {
        // The refresh is posted to the TaskThread handler, so its looper is idled for 100 ms to
        // let it run.
        StatsReportTask.scheduleRefresh()
        shadowOf(TaskThread.getHandler().handler.looper).idleFor(Duration.ofMillis(100))
        val stored = JSONObject(MonitorStore.getInstance().customDataStore.readText())
        assertEquals("2024", stored.getJSONObject("custom").getString("aid"))
        assertEquals(InsightConfig.getSessionId(), stored.getString("session_id"))
        // without the host's params the state is still stored
        InsightConfig.commonParams = null
        // Run directly rather than posted, so the write is done by the time run returns.
        StatsReportTask(TaskThread.getHandler().handler).run()
        assertFalse(JSONObject(MonitorStore.getInstance().customDataStore.readText()).has("custom"))
    }
}
