// Stand-in for TopOn (AnyThink): builds the bridge that renders an ad as a splash. Its native and
// banner views are the plain placeholder, which reports its impression once it is on screen.
package com.anythink.basead.mixad.factory

import android.content.Context
import android.widget.FrameLayout
import com.anythink.core.api.AdPlaceholder
import com.anythink.core.api.IATBaseAdAdapter
import com.anythink.core.common.mixad.banner.view.BannerSplashView
import com.anythink.core.common.mixad.bridge.api.MixAdBridge
import com.anythink.core.common.mixad.bridge.api.SplashBridge
import com.anythink.core.common.mixad.config.MixAdConfig
import com.anythink.core.common.mixad.nativead.view.NativeSplashView

object BridgeFactory {
    @JvmStatic
    fun createBridge(adapter: IATBaseAdAdapter?, config: MixAdConfig): MixAdBridge {
        config.adapter = adapter
        val context = config.context!!
        return object : SplashBridge {
            override fun getNativeSplashView() = PlaceholderSplash(context) { config.nativeImpressionCallback?.onImpression() }

            override fun getBannerSplashView() = PlaceholderSplash(context) { config.impressionCallback?.impressionCallback() }
        }
    }
}

private class PlaceholderSplash(context: Context, private val onSeen: () -> Unit) : FrameLayout(context), NativeSplashView, BannerSplashView {
    init {
        addView(AdPlaceholder.view(context, "开屏广告"), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onSeen()
    }
}
