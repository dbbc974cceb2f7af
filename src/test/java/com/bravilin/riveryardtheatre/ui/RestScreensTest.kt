package com.bravilin.riveryardtheatre.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.ui.activity.AllCollectActivity
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity
import com.bravilin.riveryardtheatre.ui.activity.DramaSearchActivity
import com.bravilin.riveryardtheatre.ui.activity.HistoryActivity
import com.bravilin.riveryardtheatre.ui.activity.LeadActivity
import com.bravilin.riveryardtheatre.ui.activity.MainActivity
import com.bravilin.riveryardtheatre.ui.dialog.MessageDialog
import com.bravilin.riveryardtheatre.ui.dialog.VipExitDialog
import com.bravilin.riveryardtheatre.ui.fragment.LittleVideoFragment
import com.bravilin.riveryardtheatre.ui.fragment.TheaterFragment
import com.bravilin.riveryardtheatre.ui.fragment.VipFragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RestScreensTest {
    @After
    fun tearDown() = stopKoin()

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun searchKeepsTheKeywordInHistoryForTheNextVisitUntilCleared() {
        val search = Robolectric.buildActivity(DramaSearchActivity::class.java).setup().get()
        settle()
        search.findViewById<EditText>(R.id.et_keyword).setText("的")
        search.findViewById<View>(R.id.fl_search).performClick()
        settle()
        assertEquals(listOf("的"), search.viewModel.historyList.value)
        assertEquals(true, search.viewModel.searching.value)
        // the catalogue's dramas whose title holds the keyword
        assertEquals(listOf("楼下的琴声", "外婆的菜园"), search.viewModel.searchResults.value!!.map { it.title })

        val again = Robolectric.buildActivity(DramaSearchActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("的"), again.viewModel.historyList.value)
        again.findViewById<View>(R.id.iv_clear_history).performClick()
        settle()
        assertEquals(emptyList<String>(), again.viewModel.historyList.value)
    }

    @Test
    fun theaterListsTheActivityDramasAsHotAndHandsThemToSearch() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val theater = TheaterFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, theater).commitNow()
        settle()
        val searchBox = host.findViewById<View>(R.id.ll_search)
        searchBox.performClick()
        settle()
        assertEquals("正在加载数据，请稍后", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)

        val drama = DJXDrama(5L).apply { title = "山河" }
        theater.mainViewModel.dramas.value = listOf(drama)
        settle()
        Thread.sleep(600) // the binding's click debounce reads the wall clock
        assertEquals(1, host.findViewById<RecyclerView>(R.id.rv_hot).adapter!!.itemCount)
        searchBox.performClick()
        assertEquals(DramaSearchActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertEquals(listOf(drama), DramaSearchActivity.hotDramaList)
        DramaSearchActivity.hotDramaList.clear()
    }

    @Test
    fun shortVideosShowTheDrawWidgetOnceTheVideoSdkHasStarted() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LittleVideoFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        assertNull(page.childFragmentManager.findFragmentById(R.id.fl_container))

        (RuntimeEnvironment.getApplication() as MyApplication).agreePrivacy()
        settle()
        assertNotNull(page.childFragmentManager.findFragmentById(R.id.fl_container))
    }

    @Test
    fun watchedDramaShowsInHistoryAndConfirmedClearEmptiesIt() {
        (RuntimeEnvironment.getApplication() as MyApplication).agreePrivacy()
        settle()
        DramaDetailActivity.pendingDrama = DJXDrama(21010L, 2)
        Robolectric.buildActivity(DramaDetailActivity::class.java).setup()
        settle()

        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        settle()
        val latest = history.viewModel.historyDramas.value!!.first()
        assertEquals("无声证人" to 2, latest.title to latest.index)
        history.findViewById<View>(R.id.tv_clear).performClick()
        settle()
        val dialog = history.supportFragmentManager.findFragmentByTag("MessageDialog") as MessageDialog
        dialog.binding.tvPositive.performClick()
        settle()
        assertEquals(emptyList<DJXDrama>(), history.viewModel.historyDramas.value)
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingSelectedCollectionsUnfavoursOnlyThoseAndLeavesEditMode() {
        val ignore = object : IDJXService.IDJXCallback<Any?> {
            override fun onError(error: DJXError) {}
            override fun onSuccess(data: Any?, others: DJXOthers?) {}
        }
        DJXSdk.service().favorDrama(21011L, true, ignore)
        DJXSdk.service().favorDrama(21012L, true, ignore)
        val page = Robolectric.buildActivity(AllCollectActivity::class.java).setup().get()
        settle()
        val dramas = page.viewModel.collectedDramas.value!!
        assertEquals(listOf("周末回家", "外婆的菜园"), dramas.map { it.data.title })

        page.binding.flRight.getChildAt(0).performClick()
        settle()
        assertEquals(true, page.viewModel.editEnabled.value)
        page.binding.rvFollow.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.binding.flRight.getChildAt(1).performClick()
        settle()
        (page.supportFragmentManager.findFragmentByTag("MessageDialog") as MessageDialog).binding.tvPositive.performClick()
        settle()
        assertEquals(listOf(21012L), page.viewModel.collectedDramas.value!!.map { it.data.id })
        assertEquals(false, page.viewModel.editEnabled.value)
        DJXSdk.service().favorDrama(21012L, false, ignore)
    }

    @Test
    fun leadStartsTheMainScreenFromItsLastPage() {
        val lead = Robolectric.buildActivity(LeadActivity::class.java).setup().get()
        settle()
        val next = lead.findViewById<View>(R.id.bt_next)
        assertEquals(View.GONE, next.visibility)

        lead.findViewById<ViewPager>(R.id.vp_lead).currentItem = 2
        settle()
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()
        settle()
        assertEquals(MainActivity::class.java.name, shadowOf(lead).nextStartedActivity.component!!.className)
        assertTrue(lead.isFinishing)
    }

    @Test
    fun leavingTheVipPageOffersTheDiscountedGoodAndPaysForIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vip = VipFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, vip).commitNow()
        val offer = GoodInfoWrap(GoodInfo(true))
        vip.viewModel.goodList = listOf(GoodInfoWrap(GoodInfo(false)), offer)

        host.onBackPressedDispatcher.onBackPressed()
        settle()
        val dialog = vip.childFragmentManager.findFragmentByTag("VipExitDialog") as VipExitDialog
        assertSame(offer, dialog.goodInfoWrap)
        (dialog.binding.root as ViewGroup).getChildAt(1).performClick()
        settle()
        assertSame(offer, vip.viewModel.selectedGood.value)
        assertTrue(offer.select.get())
        assertEquals("支付暂不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)
    }

    @Test
    fun leavingTheVipPageWithNoGoodsClosesIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, VipFragment()).commitNow()
        host.onBackPressedDispatcher.onBackPressed()
        assertTrue(host.isFinishing)
    }
}
