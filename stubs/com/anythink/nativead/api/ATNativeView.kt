// Stand-in for TopOn (AnyThink) native ads: the views a native ad is rendered into.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.anythink.core.api.AdError

open class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

open class ATNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ATNativeAdView(context, attrs)

interface ATNativeNetworkListener {
    fun onNativeAdLoaded()
    fun onNativeAdLoadFail(error: AdError?)
}
