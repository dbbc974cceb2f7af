package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

/** The VIP page's model: the goods on offer (null until the server has listed them) and the chosen one. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * A failed load leaves the earlier value; the fragment shows an empty list while it is null.
     */
    var goodList: List<GoodInfoWrap>? = null
    val selectedGood = MutableLiveData<GoodInfoWrap>()

    /** Lists the goods from the framework server. */
    suspend fun loadGoods() {
        // Replaced whole on each load; when the call throws, goodList keeps its earlier value.
        goodList = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).goodList().map(::GoodInfoWrap)
    }
}
