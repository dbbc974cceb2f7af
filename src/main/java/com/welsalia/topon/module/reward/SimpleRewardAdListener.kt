/*
 * Base for the listener that RewardAdHelper.showRewardAd takes. A subclass overrides only the
 * events it needs, as RewardAdLoader does for start, reward and close.
 */
package com.welsalia.topon.module.reward

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/** Rewarded-video events, each a no-op unless overridden. */
open class SimpleRewardAdListener {
    open fun onRewardedVideoAdFailed(error: AdError) {}
    open fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {}
    open fun onReward(info: ATAdInfo?) {}
    open fun onRewardedVideoAdClosed(info: ATAdInfo?) {}
}
