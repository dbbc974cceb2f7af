/*
 * Holds the user's favorited dramas, fetched from the DJX drama SDK as page 1 with up to 60
 * entries and exposed as FollowDrama wrappers. refresh simply calls loadFavorites, so either entry
 * point fetches. On error a toast is shown and collectedDramas keeps its previous value.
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

class AllCollectViewModel(app: Application) : BaseViewModel(app) {

    val collectedDramas = MutableLiveData<List<FollowDrama>>(emptyList())
    val editEnabled = MutableLiveData<Boolean>(false)

    override fun refresh() {
        loadFavorites()
    }

    fun loadFavorites() {
        DJXSdk.service().getFavorList(1, 60, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onError(error: DJXError) {
                app.showToast("获取追剧数据错误")
            }

            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                // Null data posts nothing; postValue works from any thread, whatever thread the
                // SDK calls back on.
                data?.let {
                    collectedDramas.postValue(it.map { FollowDrama(it) })
                }
            }
        })
    }

}
