/*
 * Exercises several helpers under Robolectric. The network speed predictor is fed from shadowed
 * traffic totals and a shadowed clock. The other tests cover DownloadInfoParser, the process-name
 * and resource helpers, the priority thread factory, shell execution, keyframe parsing and
 * ByteOrderReader. Each test builds its inputs in place, so every expected value follows from the
 * numbers and JSON shown.
 */
package app.speed.predictor

import android.app.Application
import android.graphics.Color
import android.util.JsonReader
import animation.AnimationComposition
import app.core.ByteOrderReader
import com.bravilin.riveryardtheatre.R
import com.bytedance.apm.common.utility.AppResourceHelper
import com.bytedance.apm.common.utility.ProcessNameUtils
import com.bytedance.threadpool.PriorityThreadFactory
import com.bytedance.threadpool.TaskPriority
import geometry.Keyframe2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTrafficStats
import parser.ValueParser
import java.io.ByteArrayInputStream
import java.io.StringReader
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeedAndHelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun speedIsPredictedFromReceivedBytes() {
        val predictor = NetworkSpeedPredictor()
        ShadowTrafficStats.setTotalRxBytes(1000)
        // Each update's byte count matches the rise in the shadowed TrafficStats total: 1000 at
        // the start, then 50000 and 10000.
        predictor.update(1000, 10)
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        ShadowTrafficStats.setTotalRxBytes(51000)
        predictor.update(50000, 100)
        // 50000 bytes over 100 ms gives 500 per millisecond for the sample at index 0.
        assertEquals(500f, predictor.getSpeed(0), 0.01f)
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        ShadowTrafficStats.setTotalRxBytes(61000)
        // A sample that reports 0 ms leaves the current speed at 500.
        predictor.update(10000, 0)
        assertEquals(500f, predictor.currentSpeed(), 0.01f)
        predictor.manager.reset()
        val parser = DownloadInfoParser()
        // The first downinfo entry has no host; both entries are kept, and each size is read as a
        // long.
        parser.parseDownloadInfo(JSONObject("""{"stream_id":"s1","downinfo":[{"size":1},{"size":2,"host":"cdn"}]}"""))
        assertEquals(2, parser.downloadInfos.size)
        assertEquals("s1", parser.streamId)
        assertEquals(2L, parser.downloadInfos[1].size)
        assertEquals("cdn", parser.downloadInfos[1].host)
    }

    @Test
    fun processNameResourceIdsAndThreads() {
        assertFalse(ProcessNameUtils.getProcessName().isNullOrEmpty())
        // Nulling the stored name makes getProcessName work from the StringUtils name set next.
        CommonUtils.processName = null
        util.StringUtils.processName = "${app.packageName}:push.remote"
        // The part after the package and colon, push.remote, comes back as p_push_remote.
        assertEquals("p_push_remote", CommonUtils.getProcessName(app))
        assertEquals(R.drawable.lead_one, AppResourceHelper.getDrawableId(app, "lead_one"))
        // Channels are given from 0 to 1 with scale 1: red 1, green 0, blue 0 and alpha 1 give
        // opaque red.
        assertEquals(Color.RED, AppResourceHelper.INSTANCE.parse(JsonReader(StringReader("[1, 0, 0, 1]")), 1f))
        val thread = PriorityThreadFactory(TaskPriority.LOW, "io").newThread {}
        // The name is the io prefix, a number, then -thread- and the thread's count, which is 1
        // for the first thread.
        assertTrue(thread.name.matches(Regex("io\\d+-thread-1")))
        assertEquals(Thread.MIN_PRIORITY, thread.priority)
        assertFalse(thread.isDaemon)
    }

    @Test(timeout = 20000)
    fun aShellCommandsOutputComesBackWholePastThePipeBuffer() {
        // seq 1 20000 prints 108,894 bytes (9*2 + 90*3 + 900*4 + 9000*5 + 10001*6), more than a
        // typical 64 KiB pipe buffer; the timeout stops a read that stalls.
        val output = CommonUtils.execShell("seq 1 20000").trim().lines()
        assertEquals(20000, output.size)
        assertEquals("20000", output.last())
    }

    @Test
    fun keyframesAreParsedAndLinked() {
        // Reads a one-element array and multiplies it by the scale, so s [1] and e [2] with scale
        // 2 become 2 and 4.
        val floats = ValueParser { reader, scale -> reader.beginArray(); val v = reader.nextDouble().toFloat() * scale; reader.endArray(); v }
        val json = """{"k":[{"t":0,"s":[1],"e":[2],"o":{"x":[0.3],"y":[0]},"i":{"x":[0.7],"y":[1]}},{"t":10,"s":[2]}]}"""
        val composition = AnimationComposition(0f, 0f)
        val keyframes = CommonUtils.parseKeyframes(JsonReader(StringReader(json)), composition, 2f, floats, false)
        // The second keyframe only supplies the first one's end frame, 10, which is not scaled; it
        // is not returned itself.
        assertEquals(1, keyframes.size)
        val first = keyframes[0] as Keyframe2<*>
        assertEquals(listOf(2f, 4f, 10f), listOf(first.startValue, first.endValue, first.endFrame))
        assertFalse(first.isStatic)
        // A bare string is an expression. Android's JsonReader needs lenient mode to read a
        // top-level string. The result is empty, and a warning is recorded on the composition.
        assertTrue(CommonUtils.parseKeyframes(JsonReader(StringReader("\"expr\"")).apply { isLenient = true }, composition, 1f, floats, false).isEmpty())
        assertTrue(composition.warnings.contains("Lottie doesn't support expressions."))
    }

    @Test
    fun byteOrderReaderMatchesTagsAndReadsBothOrders() {
        val reader = ByteOrderReader(ByteArrayInputStream("RIFF".toByteArray() + byteArrayOf(1, 2, 3, 4, 1, 2, 3, 4) + "WAVE".toByteArray()))
        assertTrue(reader.matchesTag("RIFF"))
        // The four bytes 1, 2, 3, 4 give 0x04030201 read little-endian and 0x01020304 read
        // big-endian.
        assertEquals(0x04030201, reader.readIntLittle())
        assertEquals(0x01020304, reader.readIntBig())
        // The last four bytes are WAVE, so WEBP does not match.
        assertFalse(reader.matchesTag("WEBP"))
    }
}
