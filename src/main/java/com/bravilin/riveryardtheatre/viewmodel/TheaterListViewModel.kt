/*
 * Theater list screen state: category titles, the selected category index (starting at 0), the
 * drama and recommended lists, paging and refresh flags, and the chosen drama. refresh asks the
 * DJX SDK for categories through TheaterCategoryCallback.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callback3.TheaterCategoryCallback
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama

class TheaterListViewModel(app: Application) : BaseViewModel(app) {
    val titles = MutableLiveData<List<String>>()
    val selectedCategory = MutableLiveData<Int>(0)
    val dramas = MutableLiveData<List<DJXDrama>>()
    val recommended = MutableLiveData<List<DJXDrama>>()
    val hasMore = MutableLiveData<Boolean>(true)
    val selectedDrama = MutableLiveData<DJXDrama>()
    val isRefreshing = MutableLiveData<Boolean>(false)

    /** Loads the category titles once the drama SDK has started. */
    override fun refresh() {
        // Before a successful SDK start the request is skipped and titles keep their old value, so
        // refresh must be called again once the SDK is up.
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().requestDramaCategoryList(TheaterCategoryCallback(this))
        }
    }

    companion object {
        val categories = listOf("狸猫换孙子", "暗影", "晚秋")
    }

}
