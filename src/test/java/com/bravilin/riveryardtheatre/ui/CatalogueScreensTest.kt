/*
 * Walks the main screen's tabs and the drama detail page. It checks lists, taps that start
 * DramaDetailActivity or DramaSearchActivity, interstitials counted as shown dialogs, and episode
 * unlocking. main and detail both call agreePrivacy first, and data passes between activities
 * through static fields such as pendingDrama. find walks a view tree depth first and returns the
 * first TextView whose text matches, so tree order decides between several matches.
 */
package com.bravilin.riveryardtheatre.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity
import com.bravilin.riveryardtheatre.ui.activity.DramaSearchActivity
import com.bravilin.riveryardtheatre.ui.activity.MainActivity
import com.bravilin.riveryardtheatre.ui.adapter.DramaAdapter
import com.bravilin.riveryardtheatre.ui.adapter.DramaCategoryAdapter
import com.bravilin.riveryardtheatre.ui.adapter.HotDramaAdapter
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.welsalia.common.util.CommonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The content SDK's catalogue as the app's screens show it, from the main screen and the drama page. */
@RunWith(RobolectricTestRunner::class)
class CatalogueScreensTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @After
    fun tearDown() = stopKoin()

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null when nothing matches, so the callers' !! turns a missing label into a test
     * failure.
     */
    private fun View.find(match: (String) -> Boolean): TextView? = when {
        this is TextView && match(text.toString()) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }

    private fun main(tab: Int): MainActivity {
        app.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After the first settle, the tab strip's first child holds the tab views, and tab is the
        // position clicked.
        settle()
        (main.mBinding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
        settle()
        return main
    }

    /**
     * Each tab page is found under the tag "f" followed by its position.
     */
    private fun MainActivity.page(tab: Int) = supportFragmentManager.findFragmentByTag("f$tab")!!.requireView()

    private fun detail(id: Long, episode: Int): DramaDetailActivity {
        app.agreePrivacy()
        // pendingDrama is static and is set before the activity is built.
        DramaDetailActivity.pendingDrama = DJXDrama(id, episode)
        return Robolectric.buildActivity(DramaDetailActivity::class.java).setup().get().also { settle() }
    }

    @Test
    fun theaterTabListsEachCategoryAndOpensADrama() {
        val main = main(1)
        val categories = main.page(1).findViewById<RecyclerView>(R.id.rv_category)
        val dramas = main.page(1).findViewById<RecyclerView>(R.id.rv_drama)
        assertEquals(listOf("都市", "古装", "悬疑", "家庭"), (categories.adapter as DramaCategoryAdapter).data)
        assertEquals(listOf("河畔小馆", "晚班地铁", "楼下的琴声", "纸飞机"), (dramas.adapter as DramaAdapter).data.map { it.title })

        // Position 2 is the third category in the list above, and tapping it replaces the drama
        // list with that category's dramas.
        categories.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle()
        assertEquals(listOf("第七把钥匙", "雾港来信", "无声证人"), (dramas.adapter as DramaAdapter).data.map { it.title })
        dramas.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The start is only recorded, so the detail page is not built; the chosen drama is left in
        // pendingDrama.
        assertEquals(DramaDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("雾港来信", DramaDetailActivity.pendingDrama!!.title)
    }

    @Test
    fun hotTabRanksTheTheaterDramasOpensSearchAndPagesShortVideos() {
        // The config is saved before the main screen is built, so the hot tab already has these
        // interval values when it sets up.
        CommonUtils.saveConfig(mapOf("video_draw_inter" to "2", "drama_draw_inter" to "2"))
        val main = main(2)
        val hot = main.page(2)
        assertEquals(listOf("河畔小馆", "晚班地铁", "楼下的琴声", "纸飞机"),
            (hot.findViewById<RecyclerView>(R.id.rv_hot).adapter as HotDramaAdapter).data.map { it.title })
        hot.findViewById<View>(R.id.ll_search).performClick()
        assertEquals(DramaSearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(listOf("河畔小馆", "晚班地铁", "楼下的琴声", "纸飞机"), DramaSearchActivity.hotDramaList.map { it.title })
        // hotDramaList is static, so it is cleared to keep it out of later tests.
        DramaSearchActivity.hotDramaList.clear()

        hot.find { it == "小视频" }!!.performClick()
        settle()
        assertNotNull(hot.find { it == "小视频 1" })
        // Dialogs already shown are counted first, so the comparison sees only those that paging
        // adds.
        val ads = ShadowDialog.getShownDialogs().size
        hot.find { it == "下一个" }!!.performClick()
        // The move from page 1 to page 2 shows no dialog; the next move, to page 3, shows one.
        assertEquals(ads, ShadowDialog.getShownDialogs().size)
        hot.find { it == "下一个" }!!.performClick()
        settle()
        // every second page brings an interstitial
        assertNotNull(hot.find { it == "小视频 3" })
        assertEquals(ads + 1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun homeFeedPagesThroughTheCatalogueAndATapEntersTheDrama() {
        val main = main(0)
        val feed = main.page(0)
        // Matched by prefix because the item text need only start with the title.
        assertNotNull(feed.find { it.startsWith("河畔小馆") })
        feed.find { it == "下一个" }!!.performClick()
        feed.find { it.startsWith("晚班地铁") }!!.performClick()
        assertEquals(DramaDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("晚班地铁", DramaDetailActivity.pendingDrama!!.title)
        // enterFrom, also static, records that the drama was opened from the mixed feed.
        assertEquals(DJXDramaEnterFrom.SKIT_MIXED, DramaDetailActivity.enterFrom)
    }

    @Test
    fun freeEpisodesOpenAtOnceAndTheNextOnlyAfterTheRewardIsVerified() {
        // Drama 21009 opens at episode 4, and one tap on next opens episode 5 at once.
        val page = detail(21009L, 4).window.decorView
        page.find { it == "下一集" }!!.performClick()
        assertNotNull(page.find { "第5集" in it })

        // Episode 6 is not shown straight away: the page stays on 5 until 2 s of looper time pass,
        // then shows 6 with the unlock-success toast.
        page.find { it == "下一集" }!!.performClick()
        settle()
        assertNotNull(page.find { "第5集" in it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotNull(page.find { "第6集" in it })
        assertEquals("短剧解锁成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRewardAdLeftBeforeItsRewardKeepsTheEpisodeLocked() {
        val activity = detail(21007L, 5)
        val page = activity.window.decorView
        // Finishing the activity before the tap means the reward ad is left before its reward, so
        // the failure toast shows and episode 5 stays.
        activity.finish()
        page.find { it == "下一集" }!!.performClick()
        settle()
        assertEquals("短剧解锁失败", ShadowToast.getTextOfLatestToast())
        assertNotNull(page.find { "第5集" in it })
    }

    @Test
    fun anUnlockLeftBeforeItsAdShowsTheLeaveInterstitialBackOnTheMainScreen() {
        // With free_episode_only set, tapping next at episode 5 of drama 21005 shows the
        // no-more-episodes toast and leaves isLoading true.
        CommonUtils.saveConfig(mapOf("free_episode_only" to "1"))
        app.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // The main screen is paused and stopped first, so that its return to the foreground can be
        // checked.
        main.pause().stop()
        val page = detail(21005L, 5).window.decorView
        page.find { it == "下一集" }!!.performClick()
        settle()
        assertEquals("暂无更多剧集", ShadowToast.getTextOfLatestToast())
        assertEquals(true, app.viewModel.isLoading.value)

        val ads = ShadowDialog.getShownDialogs().size
        // Bringing the main screen back shows one more dialog, and 2 s later isLoading is cleared.
        main.restart().resume()
        assertEquals(ads + 1, ShadowDialog.getShownDialogs().size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(false, app.viewModel.isLoading.value)
    }
}
