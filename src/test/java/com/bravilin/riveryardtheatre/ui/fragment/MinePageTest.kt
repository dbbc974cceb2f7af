/*
 * Drives the mine tab of MainActivity under Robolectric and follows its entries into the screens
 * they open: history, collections, VIP purchase and login, plus the teenager-mode row. minePage
 * builds MainActivity, taps the fifth tab and returns that tab's fragment view. open taps an entry
 * and returns the intent it started, and start builds that activity from the intent. settle drains
 * the main looper after each step, since dialog transactions, LiveData updates and the binding
 * rebinds ViewDataBinding posts are queued there. tearDown stops Koin and the local server so the
 * next test can start them again.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravilin.riveryardtheatre.BuildConfig
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.ui.activity.AllCollectActivity
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity
import com.bravilin.riveryardtheatre.ui.activity.HistoryActivity
import com.bravilin.riveryardtheatre.ui.activity.LoginActivity
import com.bravilin.riveryardtheatre.ui.activity.MainActivity
import com.bravilin.riveryardtheatre.ui.dialog.MessageDialog
import com.bravilin.riveryardtheatre.ui.dialog.VipExitDialog
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AppConfig
import com.welsalia.common.data.bean.User
import com.welsalia.teenager.TeenagerMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import server.FrameworkServer
import user.prefs.UserPrefs

/** The mine page's entries, each followed into its screen from MainActivity's mine tab. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    /**
     * Set by minePage; open reads the activities started from it, so minePage must run first.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        stopKoin()
        FrameworkServer.stop()
    }

    /**
     * Runs everything queued on the main looper, including the rebinds ViewDataBinding posts
     * there.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the mine tab and returns its page. */
    private fun minePage(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        (main.mBinding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(4).performClick()
        settle()
        // Drains the activities MainActivity started while setting up, so open returns only what
        // the tapped entry starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main.supportFragmentManager.findFragmentByTag("f4")!!.requireView()
    }

    /** Taps the entry and returns what it started. */
    private fun View.open(entry: Int): Intent? {
        findViewById<View>(entry).performClick()
        // Null when the tap started nothing, as the signed-in login case expects.
        return shadowOf(main).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(intent: Intent?): T {
        // Built with the started intent itself, so its extras, such as the fragment name, reach
        // the new activity.
        val activity = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<T>, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun historyListsTheWatchedDramasAndClearsThemOnlyOnConfirm() {
        (RuntimeEnvironment.getApplication() as MyApplication).agreePrivacy()
        settle()
        // Opening the detail screen for drama 21010 at index 2 records it in the watch history
        // that is read below.
        DramaDetailActivity.pendingDrama = DJXDrama(21010L, 2)
        Robolectric.buildActivity(DramaDetailActivity::class.java).setup()
        settle()

        val history = start<HistoryActivity>(minePage().open(R.id.ll_history))
        val watched = history.viewModel.historyDramas.value!!
        assertEquals("无声证人" to 2, watched.first().title to watched.first().index)
        history.findViewById<View>(R.id.tv_clear).performClick()
        settle()
        (history.supportFragmentManager.findFragmentByTag("MessageDialog") as MessageDialog).binding.tvNegative.performClick()
        settle()
        assertEquals(watched, history.viewModel.historyDramas.value)

        Thread.sleep(600) // the binding's click debounce reads the wall clock
        history.findViewById<View>(R.id.tv_clear).performClick()
        settle()
        (history.supportFragmentManager.findFragmentByTag("MessageDialog") as MessageDialog).binding.tvPositive.performClick()
        settle()
        assertEquals(emptyList<DJXDrama>(), history.viewModel.historyDramas.value)
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun collectionsDeleteTheSelectedOnesOnlyOnConfirm() {
        val ignore = object : IDJXService.IDJXCallback<Any?> {
            override fun onError(error: DJXError) {}
            override fun onSuccess(data: Any?, others: DJXOthers?) {}
        }
        // Favours 21011, then 21012; the collection lists the later one first, as the id order
        // below shows.
        DJXSdk.service().favorDrama(21011L, true, ignore)
        DJXSdk.service().favorDrama(21012L, true, ignore)
        val page = start<AllCollectActivity>(minePage().open(R.id.ll_collect))
        assertEquals(listOf("周末回家", "外婆的菜园"), page.viewModel.collectedDramas.value!!.map { it.data.title })

        // The first right-hand button enters edit mode and the tap on row 1 selects 21011; the
        // second button then asks to delete the selection.
        page.binding.flRight.getChildAt(0).performClick()
        settle()
        page.binding.rvFollow.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val delete = page.binding.flRight.getChildAt(1)
        delete.performClick()
        settle()
        (page.supportFragmentManager.findFragmentByTag("MessageDialog") as MessageDialog).binding.tvNegative.performClick()
        settle()
        assertEquals(listOf(21012L, 21011L), page.viewModel.collectedDramas.value!!.map { it.data.id })

        // Waits out the click debounce again, so the second tap on delete is not swallowed.
        Thread.sleep(600)
        delete.performClick()
        settle()
        (page.supportFragmentManager.findFragmentByTag("MessageDialog") as MessageDialog).binding.tvPositive.performClick()
        settle()
        assertEquals(listOf(21012L), page.viewModel.collectedDramas.value!!.map { it.data.id })
        // A confirmed delete also leaves edit mode.
        assertEquals(false, page.viewModel.editEnabled.value)
        // Unfavours the drama that remains; the other one was deleted above.
        DJXSdk.service().favorDrama(21012L, false, ignore)
    }

    @Test
    fun vipListsTheServerGoodsAndAPurchaseStaysUnpaidAndLeavingOffersTheReducedGood() {
        // Serves the goods request on the host and port the app is built to call.
        FrameworkServer.start(BuildConfig.app_host, BuildConfig.app_port.toInt())
        val intent = minePage().open(R.id.ll_vip)!!
        assertEquals(VipFragment::class.java.name, intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        val host = start<FragmentHostActivity>(intent)
        val vip = host.supportFragmentManager.fragments.single() as VipFragment
        val end = System.currentTimeMillis() + 5000
        // The goods arrive off the main looper, so this waits in real time, up to five seconds,
        // draining the looper each turn until goodList is set.
        while (vip.viewModel.goodList == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            settle()
        }
        settle()
        // Each row is an ItemVipBinding row: child 0 holds the name and child 1 the price after ¥.
        val rows = (0 until 3).map { vip.mViewBinding.rvVip.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup }
        assertEquals(listOf("周卡会员 ¥12.00", "月卡会员 ¥30.00", "首月特惠 ¥9.90"),
            rows.map { "${(it.getChildAt(0) as TextView).text} ${(it.getChildAt(1) as TextView).text}" })

        // Selecting row 1 should leave only that row selected once the binding's rebind runs in
        // settle.
        rows[1].performClick()
        settle()
        assertEquals(listOf(false, true, false), rows.map { it.isSelected })
        host.findViewById<View>(R.id.tv_pay).performClick()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AppConfig.isVip(host) || host.isFinishing)

        // Going back opens VipExitDialog, which offers the third good, the reduced one.
        host.onBackPressedDispatcher.onBackPressed()
        settle()
        val dialog = vip.childFragmentManager.findFragmentByTag("VipExitDialog") as VipExitDialog
        val offer = vip.viewModel.goodList!![2]
        assertSame(offer, dialog.goodInfoWrap)
        val content = dialog.binding.root as ViewGroup
        assertEquals("首月特惠 ¥9.90", (content.getChildAt(1) as TextView).text)
        // The dialog's third child selects the offer and pays for it, and the payment again stays
        // unpaid.
        content.getChildAt(2).performClick()
        settle()
        assertSame(offer, vip.viewModel.selectedGood.value)
        assertTrue(offer.select.get() && !vip.viewModel.goodList!![1].select.get())
        // The rows follow the select observables: the earlier choice is cleared and the offer's
        // row is selected.
        assertEquals(listOf(false, false, true), rows.map { it.isSelected })
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)
    }

    @Test
    fun loginOpensWhileSignedOutAndRefusesSignIn() {
        val page = minePage()
        val login = start<LoginActivity>(page.open(R.id.tv_login))
        login.findViewById<View>(R.id.tv_user).performClick()
        assertEquals("微信登录暂不可用", ShadowToast.getTextOfLatestToast())

        // With a signed-in user, the login entry starts nothing.
        UserPrefs.currentUser = User()
        assertNull(page.open(R.id.tv_login))
        UserPrefs.currentUser = null
    }

    @Test
    fun teenagerRowShowsWhetherTheModeIsOn() {
        val state = minePage().findViewById<TextView>(R.id.tv_teenager_state)
        assertEquals("未开启", state.text)
        // The row's label follows TeenagerMode.modeLiveData once the looper is drained.
        TeenagerMode.modeLiveData.value = true
        settle()
        assertEquals("已开启", state.text)
        TeenagerMode.modeLiveData.value = false
        settle()
        assertEquals("未开启", state.text)
    }
}
