// Stand-in for TopOn (AnyThink): the splash-ad internals beside SplashAdManager (its load and
// show callbacks).
package com.anythink.splashad.a

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.anythink.core.api.ATEventInterface
import com.anythink.core.api.ATNativeAdCustomRender
import com.anythink.core.api.AdError
import com.anythink.core.api.ErrorCode
import com.anythink.core.common.entity.AdTrackingInfo
import com.anythink.splashad.api.ATSplashSkipInfo
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter

/** Told when a placement's ad has loaded into the cache. */
fun interface LoadCallback {
    fun onAdLoaded()
}

/** The manager's own listener on its AdManager. */
class AdLoadListener

/** Where a splash ad is to be shown; nothing to set for the placeholder. */
class SplashAdSlot

/** Follows one show of a splash ad: shown, or failed, then dismissed (with how it was). */
class SplashShowListener(
    adapter: CustomSplashAdapter,
    eventListener: ATEventInterface?,
    trackingInfo: AdTrackingInfo?,
    isNativeSplash: Boolean,
    container: ViewGroup,
    activity: Activity,
    skipInfo: ATSplashSkipInfo?,
    customRender: ATNativeAdCustomRender?,
    requestSendTime: Long,
) {
    var dismissType = 0
        private set

    fun setDismissType(type: Int) {
        dismissType = type
    }

    fun onSplashAdShow() {
        Log.d(TAG, "splash shown")
    }

    fun onSplashAdShowFail(error: AdError) {
        Log.w(TAG, "splash show failed: $error")
    }

    fun onSplashAdDismiss() {
        Log.d(TAG, "splash dismissed, type $dismissType")
    }

    private companion object {
        const val TAG = "SplashShowListener"
    }
}

/** Told by a native splash view when it is seen, unless the show is already finishing. */
abstract class SplashNativeImpCallback {
    @JvmField
    protected var isFinishing = false

    protected abstract fun impressCallback()

    fun onImpression() {
        impressCallback()
    }
}

fun interface ImpressionCallback {
    fun impressionCallback()
}

/** What an express (banner) splash reports, handed on to the show listener. */
class BannerSplashCallback(private val listener: SplashShowListener) {
    fun onAdShow() = listener.onSplashAdShow()

    fun onAdShowFail(code: String, desc: String) = listener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", code, desc))

    fun onAdDismiss() = listener.onSplashAdDismiss()

    fun setDismissType(type: Int) = listener.setDismissType(type)
}
