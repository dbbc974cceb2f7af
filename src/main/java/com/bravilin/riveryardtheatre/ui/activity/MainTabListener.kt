package com.bravilin.riveryardtheatre.ui.activity

import ad.InterAdHelper
import tab.TabSelectListener

class MainTabListener(private val activity: MainActivity) : TabSelectListener {
    override fun onTabSelected(index: Int) {
        activity.binding.vpMain.setCurrentItem(index, false)
        val selectedFlags = activity.tabSelectedFlags.value
        //如果是第一次选中，展示广告
        if (!selectedFlags!![index]) {
            InterAdHelper.showInterAd(activity, activity.homeTabAdId) {
                if (activity.defaultTabIndex == 0) activity.tabSelectedFlags.value!![index] = true
            }
        }
        activity.updateTabBarStyle()
    }

    override fun onCancel() {

    }
}
