// Stand-in for TopOn (AnyThink) splash ads: loads at once and shows a plain placeholder in the
// given container, dismissed after a moment.
package com.anythink.splashad.api

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.core.api.AdPlaceholder

class ATSplashAd(
    private val context: Context,
    private val placementId: String,
    private val listener: ATSplashAdListener,
) {
    private var ready = false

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
        val placeholder = TextView(activity).apply {
            text = "开屏广告"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
        }
        container.addView(placeholder, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        listener.onAdShow(info)
        Handler(Looper.getMainLooper()).postDelayed({
            container.removeView(placeholder)
            listener.onAdDismiss(info)
        }, AdPlaceholder.SHOW_MILLIS)
    }
}

interface ATSplashAdListener {
    fun onAdLoaded(isTimeout: Boolean)
    fun onNoAdError(error: AdError)
    fun onAdShow(info: ATAdInfo)
    fun onAdDismiss(info: ATAdInfo)
}
