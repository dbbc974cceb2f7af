package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A VIP good as the server lists it; reducedSwitch marks the discounted one. */
data class GoodInfo(val reducedSwitch: Boolean?)

/** A good in the VIP list, with whether it is the selected one. */
class GoodInfoWrap(val goodInfo: GoodInfo) {
    val select = ObservableBoolean()
}
