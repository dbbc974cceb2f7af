// Stand-in for TopOn (AnyThink) rewarded video ads: loads at once, shows a plain placeholder and
// grants the reward before it closes.
package com.anythink.rewardvideo.api

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.core.api.AdPlaceholder

class ATRewardVideoAd(private val context: Context, private val placementId: String) {
    private var listener: ATRewardVideoListener? = null
    private var ready = false

    fun setAdListener(listener: ATRewardVideoListener?) {
        this.listener = listener
    }

    fun load() {
        ready = true
        listener?.onRewardedVideoAdLoaded()
    }

    fun isAdReady() = ready

    fun show(activity: Activity) {
        if (!ready) {
            listener?.onRewardedVideoAdFailed(AdError("4001", "no ad loaded"))
            return
        }
        ready = false
        val info = ATAdInfo(placementId)
        AdPlaceholder.show(activity, "激励视频广告", {
            listener?.onRewardedVideoAdPlayStart(info)
            // onReward comes in the same callback as play start, as soon as the placeholder shows,
            // whereas TopOn grants the reward only once the video has played through.
            listener?.onReward(info)
        }, { listener?.onRewardedVideoAdClosed(info) })
    }
}

interface ATRewardVideoListener {
    fun onRewardedVideoAdLoaded()
    fun onRewardedVideoAdFailed(error: AdError)
    fun onRewardedVideoAdPlayStart(info: ATAdInfo?)
    fun onReward(info: ATAdInfo?)
    fun onRewardedVideoAdClosed(info: ATAdInfo?)
}
