/*
 * Shows TopOn rewarded videos. preload starts loading an ATRewardVideoAd kept per placement id.
 * showRewardAd removes that object from the map, or builds a new one on the activity, and shows it
 * at once if it is ready or loads it under a timeout. A shared settled flag lets only the first of
 * load, failure or timeout decide between showing and calling onFail. Play start and close also
 * reach the global callback when one is set.
 */
package com.welsalia.topon.module.reward

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import ads.TopOnCallbackHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.welsalia.topon.TopOnGlobalCallBack

/** Loads (or takes a preloaded) rewarded video and shows it; [onFail] runs when none loads. */
object RewardAdHelper {
    /**
     * One ad per placement id. show removes the entry, so each preloaded ad is used for a single
     * show.
     */
    private val preloaded = HashMap<String, ATRewardVideoAd>()

    fun preload(context: Context, placementId: String) {
        preloaded.getOrPut(placementId) { ATRewardVideoAd(context.applicationContext, placementId) }.load()
    }

    fun showRewardAd(
        activity: Activity,
        placementId: String,
        timeoutMillis: Long,
        onFail: () -> Unit,
        listener: SimpleRewardAdListener,
    ) {
        val ad = preloaded.remove(placementId) ?: ATRewardVideoAd(activity, placementId)
        // Set by the first outcome. Example: a failure at 2000 ms with a 5000 ms timeout calls
        // onFail and removes the timer, so the timeout never calls onFail a second time.
        var settled = false
        val handler = Handler(Looper.getMainLooper())
        val timeout = Runnable {
            if (!settled) {
                settled = true
                // The timeout path calls onFail without telling listener anything, unlike a load
                // failure.
                onFail()
            }
        }
        val adListener = object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                if (settled) return
                settled = true
                handler.removeCallbacks(timeout)
                // A successful load is not reported to listener; the first event it hears is play
                // start.
                ad.show(activity)
            }

            override fun onRewardedVideoAdFailed(error: AdError) {
                // Forwarded before the settled check, so listener hears every failure, even one
                // after the timeout. onFail still runs only for the first outcome.
                listener.onRewardedVideoAdFailed(error)
                if (settled) return
                settled = true
                handler.removeCallbacks(timeout)
                onFail()
            }

            override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
                TopOnCallbackHolder.globalCallback?.onAdShow(TopOnGlobalCallBack.AdType.REWARD, info)
                listener.onRewardedVideoAdPlayStart(info)
            }

            // Reward events go only to listener; the global callback hears only play start and
            // close.
            override fun onReward(info: ATAdInfo?) = listener.onReward(info)

            override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                TopOnCallbackHolder.globalCallback?.onAdClose(TopOnGlobalCallBack.AdType.REWARD, info)
                listener.onRewardedVideoAdClosed(info)
            }
        }
        ad.setAdListener(adListener)
        if (ad.isAdReady()) {
            // A ready ad skips the timer and load, and goes through the same path that shows it.
            adListener.onRewardedVideoAdLoaded()
        } else {
            handler.postDelayed(timeout, timeoutMillis)
            ad.load()
        }
    }
}
