/*
 * Main-activity tab listener that switches the pager without animation, shows an interstitial ad
 * when a tab is first picked, and restyles the tab bar.
 */
package com.bravilin.riveryardtheatre.ui.activity

import ad.InterAdHelper
import com.flyco.tablayout.listener.OnTabSelectListener

class MainTabListener(private val activity: MainActivity) : OnTabSelectListener {
    override fun onTabSelect(index: Int) {
        activity.mBinding.vpMain.setCurrentItem(index, false)
        val selectedFlags = activity.tabSelectedFlags
        //如果是第一次选中，展示广告
        if (!selectedFlags[index]) {
            // The flag is set inside the ad callback rather than before it, so the tab stays
            // unmarked until that callback runs.
            InterAdHelper.showInterAd(activity, activity.homeTabAdId) {
                activity.tabSelectedFlags[index] = true
            }
        }
        activity.updateTabBarStyle()
    }

    override fun onTabReselect(index: Int) {

    }
}
