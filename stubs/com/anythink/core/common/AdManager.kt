// Stand-in for TopOn (AnyThink): a placement's ad loader and cache. A load puts one placeholder ad
// (shown by the stand-in adapter) into the cache at once; showing it takes it out.
package com.anythink.core.common

import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.core.api.BaseAd
import com.anythink.core.common.entity.AdCacheInfo
import com.anythink.core.common.entity.AdTrackingInfo
import com.anythink.core.common.entity.LoadParams
import com.anythink.core.common.entity.ShowParams
import com.anythink.splashad.a.AdLoadListener
import com.anythink.splashad.a.LoadCallback
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter

class AdManager private constructor(private val placementId: String) {
    private val cache = ArrayList<AdCacheInfo>()
    private var loadListener: AdLoadListener? = null

    fun setAdLoadListener(listener: AdLoadListener) {
        loadListener = listener
    }

    fun loadAd(context: Context, format: String, placementId: String, params: LoadParams, callback: LoadCallback?) {
        cache.add(AdCacheInfo(CustomSplashAdapter(), false, AdTrackingInfo(), BaseAd()))
        callback?.onAdLoaded()
    }

    /** The placement's show settings; none come from a server here. */
    fun getShowSetting(): Map<String, Any> = emptyMap()

    fun getCachedAd(context: Context, isPreload: Boolean, isShow: Boolean, params: ShowParams?): AdCacheInfo? = cache.firstOrNull()

    fun markShown(info: AdCacheInfo) {
        cache.remove(info)
    }

    fun getValidAdInfos(context: Context): List<ATAdInfo> = cache.map { ATAdInfo(placementId) }

    fun checkAdStatus(context: Context, localExtra: Map<String, Any>?) = ATAdStatusInfo(cache.isNotEmpty())

    fun isAdReady(status: ATAdStatusInfo, format: Int) = status.isReady

    /** The waterfall a request went through; the placeholder has none. */
    fun getUnitGroup(requestId: String): UnitGroup? = null

    fun destroy() {
        cache.clear()
    }

    companion object {
        private val managers = HashMap<String, AdManager>()

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, placementId: String, format: String) =
            managers.getOrPut(placementId) { AdManager(placementId) }
    }
}

class UnitGroup
