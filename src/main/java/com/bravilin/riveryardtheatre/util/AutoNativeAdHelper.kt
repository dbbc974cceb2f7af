/*
 * Decides on every start of the activity whether the native ad view is shown, and requests an ad
 * into it no more than once. Load results come back through NativeAdNetworkListener, which passes
 * them on to loadCallback.
 */
package com.bravilin.riveryardtheatre.util

import ads.nativead.NativeAdManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.AppConfig
import com.welsalia.common.util.AdSwitchUtil
import com.anythink.nativead.api.ATNativeAdView

/** 信息流 广告模块辅助类*/
class AutoNativeAdHelper(val activity: FragmentActivity, private val nativeAdId: String, private val adSwitchKey: String) :
    DefaultLifecycleObserver {
    /** 广告加载结果回调，true = 加载成功；false = 加载失败*/
    var loadCallback: ((Boolean) -> Unit)? = null
    lateinit var atNativeAdView: ATNativeAdView
    /**
     * Set after the first request, so later onStart calls only switch visibility and never load
     * again.
     */
    private var adRequested = false
    private val nativeAdLoader by lazy { NativeAdManager(activity) }

    init {
        activity.lifecycle.addObserver(this)
    }

    fun loadNativeAd() {
        // Until a caller assigns atNativeAdView, this returns quietly, so an onStart before then
        // does nothing.
        if (!::atNativeAdView.isInitialized) return
        if (AdSwitchUtil.isAdEnabled()) {
            if (AdSwitchUtil.isAdSwitchOn(adSwitchKey)) {//广告开关开了
                if (!AppConfig.isVip(activity)) {//不是vip才显示广告
                    atNativeAdView.visibility = View.VISIBLE
                    if (!adRequested) {
                        nativeAdLoader.loadAd(nativeAdId, atNativeAdView, NativeAdNetworkListener(this), 60)
                        adRequested = true
                    }
                    return
                }
            }
        }
        // Reached when any of the three checks fails, including for a VIP user.
        atNativeAdView.visibility = View.GONE
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadNativeAd()
    }
}
