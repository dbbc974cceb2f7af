// Stand-in for TopOn (AnyThink): what a splash bridge is built with.
package com.anythink.core.common.mixad.config

import android.content.Context
import com.anythink.core.api.ATNativeAdCustomRender
import com.anythink.core.api.BaseAd
import com.anythink.core.api.IATBaseAdAdapter
import com.anythink.core.common.entity.AdTrackingInfo
import com.anythink.splashad.a.ImpressionCallback
import com.anythink.splashad.a.SplashNativeImpCallback

class MixAdConfig private constructor(builder: Builder) {
    val context = builder.context
    val nativeImpressionCallback = builder.nativeImpressionCallback
    val impressionCallback = builder.impressionCallback

    /** The adapter the bridge was built for. */
    var adapter: IATBaseAdAdapter? = null

    class Builder {
        internal var context: Context? = null
        internal var nativeImpressionCallback: SplashNativeImpCallback? = null
        internal var impressionCallback: ImpressionCallback? = null

        fun setContext(context: Context) = apply { this.context = context }

        fun setTrackingInfo(trackingInfo: AdTrackingInfo?) = this

        fun setBaseAd(baseAd: BaseAd) = this

        fun setFullScreen(fullScreen: Boolean) = this

        fun setCustomRender(render: ATNativeAdCustomRender?) = this

        fun setNativeImpressionCallback(callback: SplashNativeImpCallback) = apply { nativeImpressionCallback = callback }

        fun setImpressionCallback(callback: ImpressionCallback) = apply { impressionCallback = callback }

        fun build() = MixAdConfig(this)
    }
}
