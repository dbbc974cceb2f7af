// Stand-in for TopOn (AnyThink): the core API types that its splash internals and the native-ad
// helpers use.
package com.anythink.core.api

import android.view.ViewGroup

interface ATShakeViewListener {
    fun onDismiss()
}

interface ATAdMultipleLoadedListener

interface DeviceInfoCallback {
    fun deviceInfo(s: String)
}

interface ATEventInterface

interface ATNativeAdCustomRender

interface IATBaseAdAdapter {
    fun supportImpressionCallback(): Boolean
}

class ATAdRequest(private val bidFloorInfo: Map<String, Any>? = null) {
    fun getATAdxBidFloorInfo() = bidFloorInfo
}

class ATAdStatusInfo(val isReady: Boolean)

class ATShowConfig(private val adInfo: ATAdInfo? = null) {
    fun getATAdInfo() = adInfo
}

/** A loaded ad; a network that renders into a container of its own hands it out here. */
open class BaseAd {
    open fun getCustomAdContainer(): ViewGroup? = null
}

object ErrorCode {
    @JvmStatic
    fun getErrorCode(code: String, platformCode: String, desc: String) =
        AdError(code, if (platformCode.isEmpty()) desc else "$desc ($platformCode)")
}
