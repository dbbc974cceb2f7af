// Stand-in for TopOn (AnyThink): a splash network adapter. It renders the plain placeholder into
// the container, reports it shown, and dismissed after a moment.
package com.anythink.splashad.unitgroup.api

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.AdPlaceholder
import com.anythink.core.api.IATBaseAdAdapter
import com.anythink.splashad.a.BannerSplashCallback
import com.anythink.splashad.a.SplashShowListener

open class CustomSplashAdapter : IATBaseAdAdapter {
    private var listener: SplashShowListener? = null

    open fun isHotSplash() = false

    open fun isExpress() = false

    fun setCallbackListener(listener: SplashShowListener) {
        this.listener = listener
    }

    fun internalShow(activity: Activity, container: ViewGroup, bannerCallback: BannerSplashCallback?) {
        AdPlaceholder.showIn(container, "开屏广告",
            { if (bannerCallback != null) bannerCallback.onAdShow() else listener?.onSplashAdShow() },
            { if (bannerCallback != null) bannerCallback.onAdDismiss() else listener?.onSplashAdDismiss() })
    }

    override fun supportImpressionCallback() = true
}
