package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A good in the VIP list, with whether it is the selected one. */
class GoodInfoWrap(val goodInfo: GoodInfo) {
    /**
     * The VIP list's click clears it on the old good before setting it on the new, so at most one
     * is set.
     */
    val select = ObservableBoolean()
}
