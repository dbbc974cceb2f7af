/*
 * Hosts the app's tab pages in a pager with swiping turned off. The page set is chosen once in
 * setupMainPage from AhzyUtil.ahzyCheckIsShowIt(): five pages when it is true, three when it is
 * false. The fragments list drives the pager adapter and the per-page tabSelectedFlags.
 * updateTabBarStyle recolors the tab bar from the current page and mainViewModel.selectedIndex.
 * Opening the screen chains a home interstitial into a home reward ad.
 */
package com.bravilin.riveryardtheatre.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.RewardAdLoadCallback
import com.welsalia.common.topon.RewardAdShowCallback
import com.welsalia.common.util.AhzyUtil
import com.welsalia.topon.module.reward.RewardAdLoader
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.ActivityMainBinding
import com.bravilin.riveryardtheatre.ui.adapter.MainPageAdapter
import com.bravilin.riveryardtheatre.ui.fragment.AuditTheaterFragment
import com.bravilin.riveryardtheatre.ui.fragment.HealthFragment
import com.bravilin.riveryardtheatre.ui.fragment.HomeFragment
import com.bravilin.riveryardtheatre.ui.fragment.MineFragment
import com.bravilin.riveryardtheatre.ui.fragment.TheaterFragment
import com.bravilin.riveryardtheatre.ui.fragment.TheaterListFragment
import com.bravilin.riveryardtheatre.util.RewardAdResultAction
import com.bravilin.riveryardtheatre.viewmodel.MainViewModel
import ad.InterAdHelper
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils.setStatusBarColor
import statusbar.StatusBarUtils.setStatusBarTextColor

class MainActivity : AhzyMainActivity<ActivityMainBinding>() {

    /**
     * List order is the pager index order, and the tab bar is set to the same index. The list is
     * filled once, in setupMainPage.
     */
    private val fragments = ArrayList<Fragment>()

    private val mainViewModel: MainViewModel by viewModel()
    private val bindingLazy: ActivityMainBinding by lazy { mBinding }
    private val viewModel: MainViewModel by lazy { mainViewModel }
    /**
     * Built on first read with one false per fragment in the list at that moment. The first read
     * has to come after fragments is filled: read earlier, the cached list stays empty and any
     * index throws.
     */
    val tabSelectedFlags by lazy { ArrayList<Boolean>().also { list -> fragments.forEach { list.add(false) } } }

    override fun setupMainPage(savedInstanceState: Bundle?) {
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mainViewModel
        mBinding.onClickListener = this

        setStatusBarColor(this, getColor(R.color.base_8))
        setStatusBarTextColor(this, true)

        MyApplication.instance.viewModel.isVip.observe(this) {
            // Each isVip change marks the page shown at that moment, indexed by pager position.
            tabSelectedFlags[bindingLazy.vpMain.currentItem] = true
        }
        // An unlock flow left before its ad (isLoading still set) shows the leave interstitial here.
        MyApplication.instance.viewModel.isLoading.observe(this, Observer(LeaveInterAdAction(this)))

        //关闭滑动
        mBinding.vpMain.isUserInputEnabled = false
        //预加载数量
        mBinding.vpMain.offscreenPageLimit = 3
        // 首页
        if (AhzyUtil.ahzyCheckIsShowIt()) {
            fragments.add(HomeFragment())
            fragments.add(TheaterListFragment())
            // Hot list, short videos and search: they read the dramas TheaterListFragment puts into mainViewModel.
            fragments.add(TheaterFragment())
        } else {
            fragments.add(AuditTheaterFragment())
        }
        fragments.add(HealthFragment())
        fragments.add(MineFragment())

        // The adapter receives the filled list, so every fragment must be added before this line.
        mBinding.vpMain.adapter = MainPageAdapter(this, fragments)
        mBinding.ctlTab.setTabData(mainViewModel.getMainTabEntities())
        // Size is 3 only when ahzyCheckIsShowIt() is false (audit, health, mine). Otherwise there
        // are 5 pages, and the screen opens on index 1, TheaterListFragment.
        if (fragments.size == 3) {
            mBinding.ctlTab.currentTab = 0
            mBinding.vpMain.setCurrentItem(0, false)
        } else {
            mBinding.ctlTab.currentTab = 1
            mBinding.vpMain.setCurrentItem(1, false)
        }
        // Called after the starting page is set, because the style reads vpMain.currentItem.
        updateTabBarStyle()
        mBinding.ctlTab.setOnTabSelectListener(MainTabListener(this))
        tryShowHomeInterstitialAd()
    }

    override fun getViewModel(): BaseViewModel = mainViewModel

    val homeTabAdId = AdConstants.AdOption.interAdHomeTab

    val defaultTabIndex = 1

    /**根据当前页设置切换tab条的背景颜色*/
    fun updateTabBarStyle() {
        // Example: with five pages, currentItem 0 and selectedIndex 0 give a black bar with status
        // text flag false, while currentItem 1 gives a white bar with flag true. The three-page
        // layout is always white with flag false.
        if (fragments.size == 3) {
            bindingLazy.ctlTab.setBackgroundColor(Color.WHITE)
            setStatusBarTextColor(this, false)
        } else {
            if (bindingLazy.vpMain.currentItem == 0 && viewModel.selectedIndex == 0) {
                bindingLazy.ctlTab.setBackgroundColor(Color.BLACK)
                setStatusBarTextColor(this, false)
            } else {
                bindingLazy.ctlTab.setBackgroundColor(Color.WHITE)
                setStatusBarTextColor(this, true)
            }
        }
    }

    private fun tryShowHomeInterstitialAd() {
        // 插屏广告之后再展示首页激励广告
        InterAdHelper.showInterAd(this, AdConstants.AdOption.interAdHome) {
            // The reward step runs inside the interstitial helper's callback, so it starts only
            // when that helper invokes it.
            val rewardAdOption = AdConstants.AdOption.rewardAdHome
            val successAction = RewardAdResultAction(rewardAdOption, {}, null)
            // A non-null option that AhzyUtil reports as disabled skips the ad and reports success
            // at once. A null option falls to the else branch and still loads the ad.
            if (rewardAdOption != null && !AhzyUtil.isAdOptionEnabled(rewardAdOption)) {
                // 广告位未开启时直接视为成功
                successAction.invoke(true)
            } else {
                // rewarded starts false and is passed by reference to the show callback.
                val rewarded = Ref.BooleanRef()
                RewardAdLoader.show(
                    this@MainActivity,
                    "YOUR_TOPON_PLACEMENT_ID",
                    10000L,
                    RewardAdLoadCallback(null, successAction),
                    RewardAdShowCallback(null, rewarded, successAction)
                )
            }
        }
    }
}
