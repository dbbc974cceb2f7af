/*
 * Shows TopOn interstitials. preload starts loading an ATInterstitial kept per placement id. show
 * takes that object out of the map, or builds a new one, and either shows it at once if it is
 * ready or loads it under a timeout. One settled flag, shared by the timeout Runnable and the two
 * load callbacks, lets only the first outcome reach loadListener. Show and close events go to the
 * global callback, if one is set, and then to showCallback.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import ads.TopOnCallbackHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.welsalia.common.topon.InterstitialAdListener
import com.welsalia.common.topon.InterstitialShowCallback
import com.welsalia.topon.TopOnGlobalCallBack

/** Loads (or takes a preloaded) interstitial and shows it. */
object InterstitialAdHelper {
    /**
     * Keyed by placement id. getOrPut keeps one object per id, so a second preload calls load
     * again on the same ad, and show removes the entry, so a preloaded ad serves a single show.
     */
    private val preloaded = HashMap<String, ATInterstitial>()

    fun preload(context: Context, placementId: String) {
        preloaded.getOrPut(placementId) { ATInterstitial(context.applicationContext, placementId) }.load()
    }

    /** A load slower than [timeoutMillis] counts as failed. */
    fun show(
        activity: Activity,
        placementId: String,
        timeoutMillis: Long,
        loadListener: InterstitialAdListener,
        showCallback: InterstitialShowCallback,
    ) {
        // A placement that was never preloaded gets a fresh ad built on the activity.
        val ad = preloaded.remove(placementId) ?: ATInterstitial(activity, placementId)
        // Whichever comes first sets settled: the timeout, the load or the load failure. The later
        // ones return early. Example: with timeoutMillis 3000 and a load that finishes at 3500 ms,
        // the Runnable has already reported failure, so onInterstitialAdLoaded returns and the ad
        // is never shown.
        var settled = false
        val handler = Handler(Looper.getMainLooper())
        val timeout = Runnable {
            if (!settled) {
                settled = true
                loadListener.onLoadFailed(AdError("timeout", "no ad within $timeoutMillis ms"))
            }
        }
        val listener = object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                if (settled) return
                settled = true
                // Cancels the pending timeout. If it stayed posted, it would still be a no-op
                // because settled is already true.
                handler.removeCallbacks(timeout)
                loadListener.onLoaded()
                ad.show(activity)
            }

            override fun onInterstitialAdLoadFail(error: AdError) {
                if (settled) return
                settled = true
                handler.removeCallbacks(timeout)
                loadListener.onLoadFailed(error)
            }

            override fun onInterstitialAdShow(info: ATAdInfo) {
                TopOnCallbackHolder.globalCallback?.onAdShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, info)
                showCallback.onShow(info)
            }

            override fun onInterstitialAdClose(info: ATAdInfo) {
                TopOnCallbackHolder.globalCallback?.onAdClose(TopOnGlobalCallBack.AdType.INTERSTITIAL, info)
                showCallback.onClose(info)
            }
        }
        ad.setAdListener(listener)
        // A ready ad skips the timer and the load. Calling the listener directly runs the same
        // path, so onLoaded still comes before show.
        if (ad.isAdReady()) {
            listener.onInterstitialAdLoaded()
        } else {
            // The Runnable runs on the main looper after timeoutMillis unless a load callback
            // removes it first.
            handler.postDelayed(timeout, timeoutMillis)
            ad.load()
        }
    }
}
