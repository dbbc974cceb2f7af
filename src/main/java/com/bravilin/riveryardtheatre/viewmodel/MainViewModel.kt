package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.flyco.tablayout.listener.CustomTabEntity
import com.welsalia.common.util.AhzyUtil
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.entity.TabEntity

class MainViewModel(app: Application) : BaseViewModel(app) {

    val dramas = MutableLiveData<List<DJXDrama>>()

    /**
     * -1 matches no list index, so nothing counts as selected initially.
     */
    var selectedIndex: Int = -1

    override fun refresh() {

    }

    /**
     * One tab per page of MainActivity, in the same order: the audit build has no home tab and
     * shows the audit theater under the theater tab and has no hot-list page.
     */
    fun getMainTabEntities(): ArrayList<CustomTabEntity> {
        val tabs = ArrayList<CustomTabEntity>()
        if (AhzyUtil.ahzyCheckIsShowIt()) {
            tabs.add(TabEntity("首页", R.drawable.tab_home_select, R.drawable.tab_home_unselect))
        }
        tabs.add(TabEntity("剧场", R.drawable.tab_theater_select, R.drawable.tab_theater_unselect))
        if (AhzyUtil.ahzyCheckIsShowIt()) {
            tabs.add(TabEntity("热播", R.drawable.tab_hot_select, R.drawable.tab_hot_unselect))
        }
        tabs.add(TabEntity("健康", R.drawable.tab_health_select, R.drawable.tab_health_unselect))
        tabs.add(TabEntity("我的", R.drawable.tab_mine_select, R.drawable.tab_mine_unselect))
        return tabs
    }

}
