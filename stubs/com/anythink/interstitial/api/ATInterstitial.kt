// Stand-in for TopOn (AnyThink) interstitial ads: loads at once and shows a plain placeholder.
package com.anythink.interstitial.api

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.core.api.AdPlaceholder

class ATInterstitial(private val context: Context, private val placementId: String) {
    private var listener: ATInterstitialListener? = null
    private var ready = false

    fun setAdListener(listener: ATInterstitialListener?) {
        this.listener = listener
    }

    /**
     * onInterstitialAdLoaded fires before load() returns, so a listener set after load() never
     * hears it; TopOn reports the load later, after its network request.
     */
    fun load() {
        ready = true
        listener?.onInterstitialAdLoaded()
    }

    fun isAdReady() = ready

    fun show(activity: Activity) {
        if (!ready) {
            listener?.onInterstitialAdLoadFail(AdError("4001", "no ad loaded"))
            return
        }
        ready = false
        val info = ATAdInfo(placementId)
        AdPlaceholder.show(activity, "插屏广告", { listener?.onInterstitialAdShow(info) }, { listener?.onInterstitialAdClose(info) })
    }
}

interface ATInterstitialListener {
    fun onInterstitialAdLoaded()
    fun onInterstitialAdLoadFail(error: AdError)
    fun onInterstitialAdShow(info: ATAdInfo)
    fun onInterstitialAdClose(info: ATAdInfo)
}
