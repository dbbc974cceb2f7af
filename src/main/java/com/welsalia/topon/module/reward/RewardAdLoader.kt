/*
 * Adapts RewardAdHelper to the two shared callback interfaces. loadCallback.onLoadFailed becomes
 * the onFail function, and the play start, reward and close events go to showCallback. Failure
 * events are left as the base class's no-op, so loadCallback learns of a failure only through
 * onFail, from either the timeout or the first load failure.
 */
package com.welsalia.topon.module.reward

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.welsalia.common.topon.RewardAdLoadCallback
import com.welsalia.common.topon.RewardAdShowCallback

/** Shows a rewarded video, reporting its load and show through the two callbacks. */
object RewardAdLoader {
    fun show(
        activity: Activity,
        placementId: String,
        timeoutMillis: Long,
        loadCallback: RewardAdLoadCallback,
        showCallback: RewardAdShowCallback,
    ) {
        RewardAdHelper.showRewardAd(activity, placementId, timeoutMillis, loadCallback::onLoadFailed, object : SimpleRewardAdListener() {
            override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) = showCallback.onShow(info)
            override fun onReward(info: ATAdInfo?) = showCallback.onReward()
            override fun onRewardedVideoAdClosed(info: ATAdInfo?) = showCallback.onClose()
        })
    }
}
