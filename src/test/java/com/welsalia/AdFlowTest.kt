/*
 * Exercises ad plumbing under Robolectric. The reward loader's show call must report nothing at
 * once and report true only after two seconds of main-looper time. Values written to the
 * ahzy_config preferences must switch off a single ad slot and, with is_online set to false, the
 * full-app check. stopKoin clears Koin's global context after each test.
 */
package com.welsalia

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.RewardAdLoadCallback
import com.welsalia.common.topon.RewardAdShowCallback
import com.welsalia.common.util.AhzyUtil
import com.welsalia.topon.module.reward.RewardAdLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class AdFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Writes straight into the ahzy_config preferences with commit, which is synchronous, so the
     * value is stored before the next AhzyUtil read.
     */
    private fun config(key: String, value: String) =
        app.getSharedPreferences("ahzy_config", Context.MODE_PRIVATE).edit().putString(key, value).commit()

    @Test
    fun rewardIsReportedOnlyWhenTheVideoCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = ArrayList<Boolean>()
        // Both callbacks append to the same list, so its contents show how many results came back
        // and in what order.
        RewardAdLoader.show(activity, "reward", 10000L, RewardAdLoadCallback(null) { results += it },
            RewardAdShowCallback(null, Ref.BooleanRef()) { results += it })
        assertEquals(emptyList<Boolean>(), results)

        // Moving the main looper's clock two seconds ahead runs work posted with a delay up to
        // then; only after that is a single true expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(true), results)
    }

    @Test
    fun configSwitchesTurnOffSlotsAndAuditModeHidesTheFullApp() {
        assertTrue(AhzyUtil.isAdOptionEnabled("reward_ad_home"))
        assertTrue(AhzyUtil.ahzyCheckIsShowIt())

        config("reward_ad_home", "0")
        config("is_online", "false")

        assertFalse(AhzyUtil.isAdOptionEnabled("reward_ad_home"))
        // Only the slot set to "0" is turned off; a slot with no entry stays enabled.
        assertTrue(AhzyUtil.isAdOptionEnabled("inter_ad_home"))
        assertFalse(AhzyUtil.ahzyCheckIsShowIt())
    }
}
