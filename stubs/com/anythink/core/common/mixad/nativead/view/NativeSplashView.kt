// Stand-in for TopOn (AnyThink): the view of a native ad rendered as a splash, and the container
// that takes its clicks.
package com.anythink.core.common.mixad.nativead.view

import android.view.ViewGroup

interface NativeSplashView

interface NativeSplashContainer {
    fun registerNativeAdContainer(container: ViewGroup)

    fun handleFullScreenClick(adContainer: ViewGroup?)
}
