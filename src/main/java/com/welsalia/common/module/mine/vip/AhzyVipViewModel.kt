package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.AhzyViewModel

/** The VIP page's model: the goods on offer (none without a purchase service) and the chosen one. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    var goodList: List<GoodInfoWrap>? = null
    val selectedGood = MutableLiveData<GoodInfoWrap>()
}
