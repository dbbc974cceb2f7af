// Stand-in for TopOn (AnyThink): what renders a network's ad as a splash.
package com.anythink.core.common.mixad.bridge.api

import com.anythink.core.common.mixad.banner.view.BannerSplashView
import com.anythink.core.common.mixad.nativead.view.NativeSplashView

interface MixAdBridge

interface SplashBridge : MixAdBridge {
    fun getNativeSplashView(): NativeSplashView?

    fun getBannerSplashView(): BannerSplashView?
}
