/*
 * Passes the ad SDK's load events to the helper's loadCallback: true on load, false on failure,
 * and nothing when no callback is set.
 */
package com.bravilin.riveryardtheatre.util

import app.media.load.AppLog2
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

class NativeAdNetworkListener(val adHelper: AutoNativeAdHelper) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        AppLog2.log("")
        adHelper.loadCallback?.invoke(true)
    }

    override fun onNativeAdLoadFail(adError: AdError?) {
        adHelper.loadCallback?.invoke(false)
    }
}
