/*
 * Tests the background machinery around the analytics engine. It checks the retry timing of
 * periodic workers and the event-verify task that turns itself off after repeated misses. It also
 * covers in-memory metric aggregation by bucket and dimensions, the expiring preferences cache and
 * the encryptor wrapper. All tests share one engine built from InitConfig("42"), and the workers
 * are driven by calling runAndGetNextTime directly instead of waiting on a scheduler.
 */
package app.analytics

import android.app.Application
import android.net.ConnectivityManager
import app.crypto.ByteCipher
import com.bytedance.applog.ILogger
import com.bytedance.applog.InitConfig
import com.bytedance.applog.aggregation.AggregateEntry
import com.bytedance.applog.aggregation.AggregationManager
import com.bytedance.applog.aggregation.MemoryAggregateStore
import app.core2.DefaultLogger
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsWorkersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val log = AppLogImpl(app, InitConfig("42"))

    @Test
    fun failedWorkWaitsTheRetryIntervalsInTurnAndOfflineFiveSeconds() {
        val worker = object : PeriodicWorker(log.engine!!) {
            override fun prepare() {}
            override fun doWork() = false
            override fun getName() = "test"
            override fun getRetryIntervals() = longArrayOf(100, 200)
            override fun getDefaultInterval() = 60_000L
        }
        // Resetting lastRunTime to 0 before each failing run makes the returned time minus
        // lastRunTime equal to the chosen wait. The retry intervals are used in turn and then
        // start over, giving 100, 200, then 100 again.
        val waits = List(3) { worker.lastRunTime = 0; worker.runAndGetNextTime() - worker.lastRunTime }
        assertEquals(listOf(100L, 200L, 100L), waits)

        // With no active network even a forced run is put off; the check allows about a second of
        // slack under five seconds.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        worker.forceImmediate = true
        assertTrue(worker.nextRunTime() >= System.currentTimeMillis() + 4000)
    }

    @Test
    fun eventVerifyTurnsOffAfterMoreThanThreeMissesInARow() {
        val logged = mutableListOf<String?>()
        DefaultLogger.getLogger().listeners.add(LoggerAdapter(object : ILogger {
            override fun log(message: String?, throwable: Throwable?) { logged += message }
        }))
        // There are eight verifier answers, one per run: three misses, a hit that resets the
        // streak, then four misses.
        val answers = ArrayDeque(listOf(false, false, false, true, false, false, false, false))
        log.verifier = object : AppLogImpl.Verifier {
            override fun onEventV3Callback(event: String, params: JSONObject?) = answers.removeFirst()
        }
        val task = EventVerifyTask(log.engine!!, "verify")
        // After seven runs the current streak is three misses, which is not yet more than three,
        // so the flag stays unset.
        repeat(7) { task.forceImmediate = true; task.runAndGetNextTime() }
        assertNull(log.flags["verify"])
        task.forceImmediate = true
        // The eighth run makes four misses in a row and sets the verify flag to false.
        task.runAndGetNextTime()
        assertEquals(false, log.flags["verify"])
        assertTrue("The worker:RangersEventVerify start to work..." in logged)
    }

    @Test
    fun metricsAggregatePerBucketAndDimensionsUntilFlushed() {
        val manager = AggregationManager(MemoryAggregateStore(), null)
        // The flags combine to 26, which shows up as the second field of the aggregate key. The
        // bounds 10 and 100 split values into three buckets.
        val metric = manager.createMetric("load", 2 or 8 or 0x10, listOf("page", "net"), listOf(10, 100))
        val params = JSONObject().put("page", "home").put("net", "wifi")
        listOf(5, 7, 500).forEach { metric.record(it, params) }
        var flushed = emptyList<AggregateEntry>()
        val filter = AggregationFilter { entries: Any? -> @Suppress("UNCHECKED_CAST") run { flushed = entries as List<AggregateEntry> } }

        manager.flush(filter)
        val low = flushed.single { it.bucket == "(,10)" }
        // 5 and 7 both fall below 10, giving count 2 and sum 12.0. The key lists the net value
        // before the page value.
        assertEquals(listOf("load|26|(,10)|wifi-home", 2, 12.0, "[5,7]"), listOf(low.key, low.count, low.sum, low.values.toString()))
        assertEquals(1, flushed.single { it.bucket == "(100,+)" }.count)
        // flush hands the entries over and drops them, so a second flush with no new records
        // yields an empty list.
        manager.flush(filter)
        assertTrue(flushed.isEmpty())
    }

    @Test
    fun cachedEntriesExpireAndTheEncryptorHandsOnToItsCipher() {
        val cache = ExpiringPrefsCache(app, "attribution")
        // An expiry of -1 keeps the entry, while 0 makes it stale at once; reading the stale key
        // also removes it from the preferences.
        cache.putCached("kept", "a", -1)
        cache.putCached("stale", "b", 0)
        assertEquals("a", cache.getCached("kept"))
        assertNull(cache.getCached("stale"))
        assertTrue("kept" in cache.preferences.all && "stale" !in cache.preferences.all)

        val reversing = EncryptorWrapper(object : ByteCipher {
            override fun encrypt(data: ByteArray?, length: Int) = data?.reversedArray()
        }, null)
        // encrypt passes the bytes straight to the cipher, which here reverses them.
        assertArrayEquals(byteArrayOf(3, 2, 1), reversing.encrypt(byteArrayOf(1, 2, 3), 3))
        assertEquals("a", reversing.encryptorType())
    }
}
