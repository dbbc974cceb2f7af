/*
 * Checks the main screen's tab host and the tab list behind it. MainViewModel supplies the tab
 * entries, and the activity pairs them with a pager of fragments. The activity also records in
 * tabSelectedFlags which tabs have been seen. Each tab click must move the tab strip, the pager
 * and the resumed fragment together. The audit test saves an is_online value of 0 to get the
 * smaller tab set with the audit theater page first.
 */
package com.bravilin.riveryardtheatre.ui.activity

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.ui.adapter.DramaAdapter
import com.bravilin.riveryardtheatre.ui.fragment.AuditTheaterFragment
import com.bravilin.riveryardtheatre.ui.fragment.HealthFragment
import com.bravilin.riveryardtheatre.ui.fragment.HomeFragment
import com.bravilin.riveryardtheatre.ui.fragment.MineFragment
import com.bravilin.riveryardtheatre.ui.fragment.TheaterFragment
import com.bravilin.riveryardtheatre.ui.fragment.TheaterListFragment
import com.bravilin.riveryardtheatre.viewmodel.HealthViewModel
import com.bravilin.riveryardtheatre.viewmodel.MainViewModel
import com.welsalia.common.util.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachTabShowsItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val tabs = activity.mBinding.ctlTab
        // Page classes in tab order; index i must match the fragment tagged f$i.
        val pages = listOf(HomeFragment::class.java, TheaterListFragment::class.java, TheaterFragment::class.java, HealthFragment::class.java, MineFragment::class.java)
        assertEquals(pages.size, tabs.tabCount)
        // The screen opens on the theater tab.
        assertEquals(1, activity.mBinding.vpMain.currentItem)
        // The VIP flag's first value marks the opening tab as seen: only the others show an interstitial.
        assertEquals(listOf(false, true, false, false, false), activity.tabSelectedFlags)

        // Visits every tab other than the opening one and ends back on tab 1, so all five have
        // been selected once.
        for (i in listOf(0, 2, 3, 4, 1)) {
            (tabs.getChildAt(0) as ViewGroup).getChildAt(i).performClick()
            idle()
            assertEquals(i, tabs.currentTab)
            assertEquals(i, activity.mBinding.vpMain.currentItem)
            // Pager fragments are tagged f followed by their position, which is how each page is
            // found here.
            val page = activity.supportFragmentManager.findFragmentByTag("f$i")!!
            assertTrue(pages[i].isInstance(page))
            // Being both resumed and shown rules out a page that exists but is paused or off
            // screen.
            assertTrue(page.isResumed && page.requireView().isShown)
        }
        // Each tab's interstitial showed once: every tab now counts as seen.
        assertEquals(List(pages.size) { true }, activity.tabSelectedFlags)
        // Index 3 is the health tab, visited in the loop, so its list has been laid out.
        val healthList = activity.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_health)!!
        // The list has one row per tip in the shared tips list.
        assertEquals(HealthViewModel.tips.size, healthList.adapter!!.itemCount)
        // A health row's card takes its colour and corners from the layout's shape attributes.
        val row = healthList.getChildAt(0)
        val card = row.background as GradientDrawable
        assertEquals(activity.getColor(R.color.binding_card_background), card.color!!.defaultColor)
        // cornerRadii holds pixels, so 8dp corners are expected as 8 times the display density,
        // for example 8 px at density 1.
        assertEquals(8 * activity.resources.displayMetrics.density, card.cornerRadii!![0], 0.01f)
    }

    @Test
    fun auditBuildHasNoHomeTab() {
        val app = RuntimeEnvironment.getApplication()
        // With the default config all five tabs are listed.
        assertEquals(listOf("首页", "剧场", "热播", "健康", "我的"), MainViewModel(app).getMainTabEntities().map { it.tabTitle })

        CommonUtils.saveConfig(mapOf("is_online" to "0"))
        // Each new MainViewModel reads the saved config, so this one sees is_online 0 and lists
        // only three tabs.
        assertEquals(listOf("剧场", "健康", "我的"), MainViewModel(app).getMainTabEntities().map { it.tabTitle })
        (app as MyApplication).agreePrivacy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The audit screen opens on its first page, which holds the audit theater fragment.
        assertEquals(0, activity.mBinding.vpMain.currentItem)
        val audit = activity.supportFragmentManager.findFragmentByTag("f0") as AuditTheaterFragment
        // The configured dramas (the default ids) from the content SDK's catalogue.
        assertEquals(listOf("河畔小馆", "晚班地铁", "第七把钥匙", "青瓦巷", "灯下雪"),
            (audit.binding.rvDrama.adapter as DramaAdapter).data.map { it.title })
    }
}
