/*
 * Tests the template event triggers. TriggerFactory takes an on string and a handlers array and
 * builds a trigger bound to the root node; the query in the on string carries settings such as
 * delay, direction, interval or loop count. Each firing reports its event key and handler keys to
 * the host listener. All triggers in a test share the dispatched log, so the assertions count
 * dispatches cumulatively. Timed triggers and the message handlers run on the main looper, so the
 * tests advance Robolectric's clock in exact steps to land just before or after each deadline.
 */
package com.bytedance.adsdk.ugeno.event.trigger

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import animation.AnimationCallback
import animation.JsonConfig
import app.frame.FrameBuilder
import app.text.EditTextNode
import app.touch.AnimationMessageHandler
import app.touch.EventReplayTask
import app.touch.RepeatingTimer
import app.touch.SlideConfigState
import com.bytedance.adsdk.ugeno.yp.OooO0O0_2
import events.TriggerConfig
import events.TriggerListener
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TriggersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val root = FrameBuilder(context).apply { id = "root"; a = dk(); yp() }
    /**
     * Each entry holds the event key and the keys of the handlers that ran.
     */
    private val dispatched = mutableListOf<Pair<String?, List<String?>>>()
    private val host = object : TriggerListener {
        override fun dispatch(eventKey: String?, handlers: List<TriggerConfig.Action>?) {
            // Handler keys are the names without their query, so openUrl?url=x is logged as
            // openUrl.
            dispatched += eventKey to handlers!!.map { it.key }
        }
    }

    /**
     * Gives null when the factory makes no trigger, so callers use !! where they expect one.
     */
    private fun trigger(on: String, handlers: JSONArray = JSONArray().put("openUrl?url=x")) =
        TriggerBase.TriggerFactory.create(context, root, JSONObject().put("on", on).put("handlers", handlers), JSONObject())
            ?.apply { setListener(host) }

    /**
     * Down time and event time are both 0; only the action and position vary.
     */
    private fun touch(action: Int, x: Float, y: Float) = MotionEvent.obtain(0, 0, action, x, y, 0)

    /**
     * Advances the paused main looper by exactly ms, running whatever falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun clickRunsTheHandlersUnlessTheFingerMoved() {
        val click = trigger("click")!!
        click.trigger(touch(MotionEvent.ACTION_DOWN, 10f, 10f))
        // A 2-pixel drift between down and up still counts as a click.
        click.trigger(touch(MotionEvent.ACTION_UP, 12f, 12f))
        assertEquals(listOf("click" to listOf("openUrl")), dispatched)
        click.trigger(touch(MotionEvent.ACTION_DOWN, 10f, 10f))
        // A 30-pixel move cancels the click, so the up that follows dispatches nothing.
        click.trigger(touch(MotionEvent.ACTION_MOVE, 40f, 10f))
        click.trigger(touch(MotionEvent.ACTION_UP, 40f, 10f))
        assertEquals(1, dispatched.size)
    }

    @Test
    fun longPressFiresAfterItsDelayUnlessReleasedBefore() {
        val press = trigger("longPress?delay=300")!!
        press.trigger(touch(MotionEvent.ACTION_DOWN, 0f, 0f))
        // Released before the 300 ms delay, so nothing fires even 500 ms later.
        press.trigger(touch(MotionEvent.ACTION_UP, 0f, 0f))
        idle(500)
        assertTrue(dispatched.isEmpty())
        press.trigger(touch(MotionEvent.ACTION_DOWN, 0f, 0f))
        idle(299)
        assertTrue(dispatched.isEmpty())
        // Worked: while held, nothing fires at 299 ms, and the press fires once the clock reaches
        // 300.
        idle(1)
        assertEquals(listOf("longPress" to listOf("openUrl")), dispatched)
        // Without a query the delay is 500 ms.
        val plain = trigger("longPress")!!
        plain.trigger(touch(MotionEvent.ACTION_DOWN, 0f, 0f))
        idle(500)
        assertEquals(2, dispatched.size)
    }

    @Test
    fun swipeFiresOnlyAlongItsDirectionAndFarEnough() {
        val swipe = trigger("swipe?direction=up&distance=20")!!
        // From y 200: ending at 300 moves down, the wrong way; 190 moves up only 10 of the 20
        // needed; 100 moves up 100 and fires.
        for (endY in listOf(300f, 190f, 100f)) {
            swipe.trigger(touch(MotionEvent.ACTION_DOWN, 50f, 200f))
            swipe.trigger(touch(MotionEvent.ACTION_UP, 50f, endY))
        }
        assertEquals(1, dispatched.size)
    }

    @Test
    fun intervalFiresOnceItsTimeIsReachedAndLoopRepeatsItsCount() {
        val interval = trigger("interval?interval=5")!!
        // Ticks of 3, 5 and 7 fire only at 5; the later tick past the interval does not fire
        // again.
        listOf(3, 5, 7).forEach { interval.trigger(it) }
        assertEquals(listOf("interval" to listOf("openUrl")), dispatched)
        trigger("loop?loop=3&duration=100")!!.trigger()
        idle(1000)
        // Worked: loop 3 with duration 100 fires three times within 1000 ms, taking the total from
        // 1 to 4.
        assertEquals(4, dispatched.size)
        trigger("custom://tap")!!.trigger()
        assertEquals("tap", dispatched.last().first)
    }

    @Test
    fun noTriggerWithoutHandlersOrForAnUnknownName() {
        // No handlers means no trigger, and an unsupported name gets none either.
        assertNull(trigger("click", JSONArray()))
        assertNull(trigger("pinch"))
    }

    @Test
    fun messageHandlerPlaysTheAnimationOnTheNamedNodeOrPassesTheEventOn() {
        // The node is registered under id target so that the animation's nodeId can find it.
        val target = EditTextNode(context).apply { id = "target"; a = dk(); yp() }
        root.addChild(target, root.la())
        val animation = JSONObject(
            """{"type": "onAnimation", "nodeId": "target",
               "animatorSet": {"duration": 100, "animators": [{"property": "alpha", "keyframes": {"100": "0"}}]}}"""
        )
        AnimationMessageHandler(JsonConfig(animation), root).handler.sendEmptyMessage(1001)
        idle(200)
        // After 200 ms the 100 ms animation has finished at its final keyframe, alpha 0.
        assertEquals(0f, target.a.alpha)

        val heard = mutableListOf<JsonConfig>()
        val listener = AnimationCallback { config, _, _ -> heard += config }
        val other = JsonConfig(JSONObject().put("type", "onClose"))
        // A config that is not an animation goes to the listener instead, adding one to heard.
        AnimationMessageHandler(other, root).apply { this.listener = listener }.handler.sendEmptyMessage(1001)
        val timer = RepeatingTimer(other, root).apply { this.listener = listener; repeating = true; intervalMs = 100 }
        timer.handler.sendEmptyMessage(1001)
        idle(250)
        // Worked: one from the handler plus the timer's ticks at 0, 100 and 200 ms make 4 within
        // 250 ms.
        assertEquals(4, heard.size)
        timer.repeating = false
        idle(500)
        // With repeating cleared, one more tick arrives and then the timer stops, so 500 ms more
        // adds only one.
        assertEquals(5, heard.size)
    }

    @Test
    fun slideStateReadsItsSettingsAndReplaysItsQueuedTouches() {
        val state = SlideConfigState(context, JsonConfig(JSONObject("""{"slideThreshold": 30, "slideDirection": "up"}""")), true)
        // The threshold and direction are read from the slideThreshold and slideDirection keys.
        assertEquals(30 to "up", state.slideThreshold to state.slideDirection)
        val received = mutableListOf<Int>()
        val view = View(context).apply { setOnTouchListener { _, event -> received += event.action; true } }
        state.events += listOf(touch(MotionEvent.ACTION_DOWN, 1f, 1f), touch(MotionEvent.ACTION_UP, 1f, 1f))
        // Replays the queued events, in order, to the view's touch listener.
        EventReplayTask(state, view).run()
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), received)
        // The replay drains the queue and records a key for the dispatch.
        assertTrue(state.events.isEmpty() && state.dispatchedKeys.contains("0_0"))
    }
}
