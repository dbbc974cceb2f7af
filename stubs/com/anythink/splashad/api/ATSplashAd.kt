// Stand-in for TopOn (AnyThink) splash ads: loads at once and shows a plain placeholder in the
// given container, dismissed after a moment.
package com.anythink.splashad.api

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.core.api.AdPlaceholder

class ATSplashAd(
    private val context: Context,
    private val placementId: String,
    private val listener: ATSplashAdListener,
) {
    private var ready = false

    /**
     * onAdLoaded(false) runs inside loadAd; the real SDK calls back after fetching.
     */
    fun loadAd() {
        ready = true
        listener.onAdLoaded(false)
    }

    fun isAdReady() = ready

    fun show(activity: Activity, container: ViewGroup) {
        if (!ready) {
            listener.onNoAdError(AdError("4001", "no ad loaded"))
            return
        }
        ready = false
        val info = ATAdInfo(placementId)
        AdPlaceholder.showIn(container, "开屏广告", { listener.onAdShow(info) }, { listener.onAdDismiss(info) })
    }
}

interface ATSplashAdListener {
    fun onAdLoaded(isTimeout: Boolean)
    fun onNoAdError(error: AdError)
    fun onAdShow(info: ATAdInfo)
    fun onAdDismiss(info: ATAdInfo)
}

/** What the skip button of a splash ad looks like; the placeholder has none. */
class ATSplashSkipInfo
