package com.welsalia.topon

import com.anythink.core.api.ATAdInfo

/**
 * Told of every TopOn ad the framework shows (registered through AppConfig.register).
 */
interface TopOnGlobalCallBack {
    /**
     * Empty defaults let an implementer override only the events it needs. info can be null.
     */
    fun onAdShow(adType: AdType, info: ATAdInfo?) {}

    fun onAdClose(adType: AdType, info: ATAdInfo?) {}

    enum class AdType { SPLASH, INTERSTITIAL, REWARD }
}
