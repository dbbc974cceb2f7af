/*
 * Drives the teenager-mode screens under Robolectric. Privacy is agreed before each test. The page
 * tests open MainActivity, tap the fifth tab and then the mine page's teenager row, and run the
 * FragmentHostActivity that this starts. Codes are typed digit by digit, and after each step the
 * test checks the confirm button, the tips text, and TeenagerMode's modeLiveData and pwd. The last
 * test covers the unlock dialog's close button and the retry click on a failed load-more row.
 */
package com.welsalia.teenager

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import click.ClickDispatcher
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.ui.activity.MainActivity
import com.bravilin.riveryardtheatre.ui.dialog.UnLockDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.teenager.widget.VerifyCodeEditText
import loadmore.LoadMoreHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var host: FragmentHostActivity

    @Before
    fun setUp() {
        // settle then runs the main-looper work this call leaves queued, before any screen is
        // opened.
        app.agreePrivacy()
        settle()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs all main-looper tasks that are due now, without moving the clock forward.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the mine page's teenager row: the opened page while the mode is on, else the unopen page. */
    private fun openFromMinePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        (main.mBinding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(4).performClick()
        settle()
        // Empties the queue of activities started so far, so the next nextStartedActivity read is
        // the one the teenager row starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.supportFragmentManager.findFragmentByTag("f4")!!.requireView().findViewById<View>(R.id.ll_teenager).performClick()
        // The host is built from the intent the row started, so it gets the same extras a real
        // launch would carry.
        host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
    }

    private fun openWithModeOn() {
        // Setting the password and the mode before opening makes the row lead to the page for a
        // mode that is on.
        TeenagerMode.pwd = "1234"
        TeenagerMode.modeLiveData.value = true
        openFromMinePage()
    }

    private fun click(id: Int) {
        host.findViewById<View>(id).performClick()
        settle()
    }

    /** Types the code digit by digit, as the keyboard does, into an emptied box. */
    private fun type(code: String) {
        val box = host.findViewById<VerifyCodeEditText>(R.id.verify_code)
        // Clearing the box first means each call enters a whole code instead of adding digits to
        // the last one.
        box.setText("")
        code.forEach { box.append(it.toString()) }
        settle()
    }

    private val confirmEnabled get() = host.findViewById<View>(R.id.confirm).isEnabled
    private val tips get() = host.findViewById<TextView>(R.id.tips).text.toString()

    @Test
    fun theSameFourDigitsTwiceTurnTheModeOnAndItSurvivesARestart() {
        openFromMinePage()
        // The first confirm leads to the first code entry; three digits leave confirm disabled and
        // four enable it.
        click(R.id.confirm)
        type("123")
        assertFalse(confirmEnabled)
        type("1234")
        assertTrue(confirmEnabled)
        click(R.id.confirm)

        // The second entry must match the first; a mismatch shows the tip, disables confirm and
        // leaves the mode off.
        type("1243")
        assertFalse(confirmEnabled)
        assertEquals("两次密码不一致，请重新输入", tips)
        assertEquals(false, TeenagerMode.modeLiveData.value)
        type("1234")
        assertTrue(confirmEnabled)
        click(R.id.confirm)
        assertEquals(true, TeenagerMode.modeLiveData.value)
        assertTrue(host.isFinishing)

        // A new process starts with the mode's default in memory; the start reads it back.
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(TeenagerMode.modeLiveData, false)
        app.initApp()
        settle()
        assertEquals(true, TeenagerMode.modeLiveData.value)
        assertEquals("1234", TeenagerMode.pwd)
    }

    @Test
    fun theOpenedPageTurnsTheModeOffOnlyWithTheRightPassword() {
        openWithModeOn()
        // On the opened page, confirm leads straight to code entry, and a wrong code shows the
        // mismatch tip without finishing the page.
        click(R.id.confirm)
        type("4321")
        assertEquals("两次密码不一致，请重新输入", tips)
        assertEquals(true, TeenagerMode.modeLiveData.value)
        assertFalse(host.isFinishing)

        // No confirm tap follows: the correct full code alone turns the mode off, clears the
        // password, and finishes with RESULT_OK and a tips extra for the caller.
        type("1234")
        assertEquals(false, TeenagerMode.modeLiveData.value)
        assertEquals("", TeenagerMode.pwd)
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertEquals("青少年模式已关闭", shadowOf(host).resultIntent.getStringExtra("tips"))
    }

    @Test
    fun changingThePasswordNeedsTheCurrentOneThenTheNewOneTwice() {
        openWithModeOn()
        // The change flow takes three entries: the current code, which must match before confirm
        // enables, and then the new code twice.
        click(R.id.change_pwd)
        type("0000")
        assertFalse(confirmEnabled)
        type("1234")
        click(R.id.confirm)
        type("5678")
        click(R.id.confirm)
        type("5678")
        click(R.id.confirm)
        assertEquals("5678", TeenagerMode.pwd)
        assertTrue(host.isFinishing)
    }

    @Test
    fun unlockDialogCloseDismissesItAndLoadMoreRetryStartsTheLoad() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UnLockDialog().show(activity.supportFragmentManager, "unlock")
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("unlock") as UnLockDialog
        dialog.binding.ivClose.performClick()
        settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("unlock"))

        // An adapter that does nothing, with layout 0, is enough here, since the holder is only
        // clicked.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(0) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        var loads = 0
        val holder = LoadMoreHolder(adapter).apply { status = LoadMoreStatus.Fail; onLoadMore = { loads++ } }
        // With the holder in Fail, this click, made with a null view, is expected to set Loading
        // and call onLoadMore exactly once.
        ClickDispatcher(holder, 1).onClick(null)
        assertEquals(LoadMoreStatus.Loading, holder.status)
        assertEquals(1, loads)
    }
}
