/*
 * Loads the user's favorited dramas from the DJX SDK into collectedDramas as FollowDrama wrappers,
 * requesting page 1 with up to 60 entries. refresh does nothing here, so loadFavorites must be
 * called directly to fetch. Errors show a toast and keep the current list.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.prefs.showToast
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.data.entity.FollowDrama

class CollectViewModel(app: Application) : BaseViewModel(app) {

    val collectedDramas = MutableLiveData<List<FollowDrama>>(emptyList())
    val editEnabled = MutableLiveData<Boolean>(false)

    override fun refresh() {
    }

    fun loadFavorites() {
        DJXSdk.service().getFavorList(1, 60, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onError(error: DJXError) {
                app.showToast("获取追剧数据错误")
            }

            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                // Null data posts nothing, leaving the previous list in place.
                data?.let {
                    collectedDramas.postValue(it.map { FollowDrama(it) })
                }
            }
        })


    }
}
