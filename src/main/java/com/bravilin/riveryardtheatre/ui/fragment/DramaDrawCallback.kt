/*
 * Checks each feed page change against AdConstants.AdOption and may show the interstitial.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener

/** Home feed: an interstitial every homeDrawInterNumber pages (0 turns it off). */
class DramaDrawCallback(private val fragment: DramaFragment) : IDJXDrawListener() {
    override fun onDJXPageChange(position: Int, params: MutableMap<String, Any>?) {
        super.onDJXPageChange(position, params)
        AdConstants.AdOption.run {
            // Zero is checked first so % never divides by zero. With a step of 3, pages 3, 6 and 9
            // show the ad, and page 0 never does.
            if (homeDrawInterNumber != 0 && position != 0 && position % homeDrawInterNumber == 0) {
                BaseFragment.showAd(fragment, homeDrawInter)
            }
        }
    }
}
