// Stand-in for TopOn (AnyThink): what a load request, a show request and a cached ad carry.
package com.anythink.core.common.entity

import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdMultipleLoadedListener
import com.anythink.core.api.ATAdRequest
import com.anythink.core.api.BaseAd
import com.anythink.core.api.IATBaseAdAdapter
import com.anythink.core.common.data.PacingInfo

class AdCacheInfo(val adapter: IATBaseAdAdapter, val isNativeAd: Boolean, val trackingInfo: AdTrackingInfo, val baseAd: BaseAd?) {
    var showCount = 0
}

class AdTrackingInfo

class LoadParams {
    var context: Context? = null
    var adRequest: ATAdRequest? = null
    @JvmField var requestSendTime = 0L
    @JvmField var requestCompleteTime = 0L
    @JvmField var networkFirmId = 0
    @JvmField var isTiming = false
    @JvmField var timeout = 0
    @JvmField var ownPacing: PacingInfo? = null
    @JvmField var multipleLoadedListener: ATAdMultipleLoadedListener? = null
    @JvmField var localExtra: Map<String, Any>? = null
    @JvmField var bidFloorInfo: Map<String, Any>? = null
}

class ShowParams {
    var localExtra: Map<String, Any>? = null
    var adInfo: ATAdInfo? = null
    var showSetting: Map<String, Any>? = null
}
