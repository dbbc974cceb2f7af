/*
 * Listens to draw-feed video events for LittleVideoFragment, showing an interstitial ad every few
 * pages and logging playback changes. On each play event it forces the embedded widget fragment
 * visible. If the host's playEnabled flag is set, it first sets the fragment invisible once and
 * clears the flag.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import com.bytedance.sdk.dp.IDPDrawListener
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import app.media.load.AppLog2

class LittleVideoDrawListener(private val fragment: LittleVideoFragment) : IDPDrawListener() {

    override fun onDPPageChange(position: Int, params: Map<String, Any>?) {
        super.onDPPageChange(position, params)

        val adOption = AdConstants.AdOption
        val interNumber = adOption.videoDrawInterNumber
        // With interNumber 3, the ad shows at positions 3, 6, 9 and so on; a value of 0 turns it
        // off, and position 0 never triggers it.
        if (interNumber != 0 && position != 0 && position % interNumber == 0) {
            BaseFragment.showAd(fragment, adOption.videoDrawInter)
        }
    }

    override fun onDPVideoContinue(params: Map<String, Any>?) {
        super.onDPVideoContinue(params)
        AppLog2.d("IDPDrawListener onDPVideoContinue")
    }

    override fun onDPVideoPause(params: Map<String, Any>?) {
        super.onDPVideoPause(params)
        AppLog2.d("IDPDrawListener onDPVideoPause")
    }

    override fun onDPVideoPlay(params: Map<String, Any>?) {
        super.onDPVideoPlay(params)
        AppLog2.d("IDPDrawListener onDPVideoPlay")
        // 标记存在时先取消一次可见并清除标记，再设为可见
        fragment.run {
            if (playEnabled) {
                drawWidget?.getFragment()?.userVisibleHint = false
                playEnabled = false
            }
        }
        fragment.drawWidget?.getFragment()?.userVisibleHint = true
    }
}
