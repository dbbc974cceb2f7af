// Stand-in for the drama-content SDK (DJX): the listeners the app hands to its widgets.
package com.bytedance.sdk.djx.interfaces.listener

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo

interface IDJXAdListener {
    fun onDJXAdShow(params: Map<String, Any>?) {}
}

abstract class IDJXDrawListener {
    open fun onDJXPageChange(position: Int, params: MutableMap<String, Any>?) {}
}

abstract class IDJXDramaListener {
    open fun createCustomView(container: ViewGroup?, params: MutableMap<String, Any>?): View? = null
    open fun onDJXPageChange(position: Int, params: MutableMap<String, Any>?) {}
}

interface IDJXDramaUnlockListener {
    fun unlockFlowStart(drama: DJXDrama, callback: UnlockCallback, params: Map<String, Any>?)
    fun showCustomAd(drama: DJXDrama, callback: CustomAdCallback) {}
    fun unlockFlowEnd(drama: DJXDrama, errorStatus: UnlockErrorStatus?, params: Map<String, Any>?)

    interface UnlockCallback {
        fun onConfirm(info: DJXDramaUnlockInfo)
    }

    interface CustomAdCallback {
        fun onShow(ecpm: String)
        fun onRewardVerify(result: DJXRewardAdResult)
    }

    enum class UnlockErrorStatus { END_CANCEL, END_ERROR }
}
