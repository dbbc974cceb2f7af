/*
 * Drives the app's remaining screens end to end under Robolectric: search with saved history, the
 * theater search box before its data arrives, the short-video page that waits for privacy consent,
 * the lead pager, splash routing, the health detail list and the VIP page. Each test builds real
 * activities or hosts a fragment in a bare AppCompatActivity. It then idles the main looper so
 * that posted work and observers run before the assertions. Where state must outlive one activity,
 * as with search history and the first-run choice, the test builds a second instance to check it.
 */
package com.bravilin.riveryardtheatre.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.ui.activity.DramaSearchActivity
import com.bravilin.riveryardtheatre.ui.activity.HealthDetailActivity
import com.bravilin.riveryardtheatre.ui.activity.LeadActivity
import com.bravilin.riveryardtheatre.ui.activity.MainActivity
import com.bravilin.riveryardtheatre.ui.activity.SplashActivity
import com.bravilin.riveryardtheatre.ui.fragment.LittleVideoFragment
import com.bravilin.riveryardtheatre.ui.fragment.TheaterFragment
import com.bravilin.riveryardtheatre.ui.fragment.VipFragment
import identifier.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RestScreensTest {
    /**
     * Each test runs with a fresh application, so the global Koin context is stopped after each
     * one to let the next start its own.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Runs every task queued on the main looper, so posted UI updates and observers have happened
     * before an assertion reads them.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun searchKeepsTheKeywordInHistoryForTheNextVisitUntilCleared() {
        val search = Robolectric.buildActivity(DramaSearchActivity::class.java).setup().get()
        settle()
        // The keyword is one common character, so the search matches more than one title.
        search.findViewById<EditText>(R.id.et_keyword).setText("的")
        search.findViewById<View>(R.id.fl_search).performClick()
        settle()
        // One search both records the keyword in history and switches the screen into its
        // searching state.
        assertEquals(listOf("的"), search.viewModel.historyList.value)
        assertEquals(true, search.viewModel.searching.value)
        // the catalogue's dramas whose title holds the keyword
        assertEquals(listOf("楼下的琴声", "外婆的菜园"), search.viewModel.searchResults.value!!.map { it.title })

        // A new activity instance still sees the keyword, so the history outlives the first
        // screen; clearing it then empties the list.
        val again = Robolectric.buildActivity(DramaSearchActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("的"), again.viewModel.historyList.value)
        again.findViewById<View>(R.id.iv_clear_history).performClick()
        settle()
        assertEquals(emptyList<String>(), again.viewModel.historyList.value)
    }

    @Test
    fun searchBoxWaitsForTheTheaterDramas() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views exist for the lookup below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TheaterFragment()).commitNow()
        settle()
        // Clicked before the dramas have loaded: the expected toast is the please-wait loading
        // message, and no search screen opens.
        host.findViewById<View>(R.id.ll_search).performClick()
        settle()
        assertEquals("正在加载数据，请稍后", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun shortVideosShowTheDrawWidgetOnceTheVideoSdkHasStarted() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LittleVideoFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        // Without privacy consent the container holds no child fragment yet.
        assertNull(page.childFragmentManager.findFragmentById(R.id.fl_container))

        (RuntimeEnvironment.getApplication() as MyApplication).agreePrivacy()
        settle()
        assertNotNull(page.childFragmentManager.findFragmentById(R.id.fl_container))
    }

    @Test
    fun leadStartsTheMainScreenFromItsLastPage() {
        val lead = Robolectric.buildActivity(LeadActivity::class.java).setup().get()
        settle()
        val next = lead.findViewById<View>(R.id.bt_next)
        assertEquals(View.GONE, next.visibility)

        // Item 2 is the third and last page, the only one where the next button appears.
        lead.findViewById<ViewPager>(R.id.vp_lead).currentItem = 2
        settle()
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()
        settle()
        // Clicking next starts the main screen and finishes the guide, so the guide does not stay
        // behind it.
        assertEquals(MainActivity::class.java.name, shadowOf(lead).nextStartedActivity.component!!.className)
        assertTrue(lead.isFinishing)
    }

    @Test
    fun firstRunOpensTheGuideAndLaterRunsTheMainScreen() {
        (RuntimeEnvironment.getApplication() as MyApplication).agreePrivacy()
        // The first launch must open the guide and the second the main screen, so the first pass
        // leaves a stored choice that the second reads, and the order of the list matters.
        for (expected in listOf(LeadActivity::class.java, MainActivity::class.java)) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Ten seconds of main-looper time covers the splash screen's wait before it starts the
            // next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            assertEquals(expected.name, shadowOf(splash).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun healthTipDetailDrawsItsItemsAndFooter() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        (main.mBinding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        settle()
        // Robolectric does not start the detail activity by itself, so the intent the click
        // produced is taken from the shadow and used to build it.
        main.findViewById<RecyclerView>(R.id.rv_health).getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(HealthDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        val list = detail.findViewById<RecyclerView>(R.id.rv_health)
        assertTrue(list.childCount > 0)
        // The last adapter position holds the footer row.
        val last = list.adapter!!.itemCount - 1
        // The rows grow when Glide's threads hand in their images, which can undo an earlier scroll.
        waitUntil { list.scrollToPosition(last); settle(); list.findViewHolderForAdapterPosition(last) != null }
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, which is why
        // the loop above scrolls until it finds one.
        val footer = list.findViewHolderForAdapterPosition(last)!!.itemView as ViewGroup
        // The footer's first child shows the end-of-list marker text.
        assertEquals("— 到底了 —", (footer.getChildAt(0) as TextView).text)
    }

    @Test
    fun leavingTheVipPageWithNoGoodsClosesIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, VipFragment()).commitNow()
        // With no goods loaded, going back closes the page by finishing its host activity.
        host.onBackPressedDispatcher.onBackPressed()
        assertTrue(host.isFinishing)
    }
}
