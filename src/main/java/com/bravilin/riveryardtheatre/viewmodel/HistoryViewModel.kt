/*
 * Watch history screen. refresh requests page 1 with up to 60 dramas from the DJX SDK and passes
 * this view model to HistoryListCallback, which handles the response.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callback3.HistoryListCallback
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama

class HistoryViewModel(app: Application) : BaseViewModel(app) {

    val historyDramas = MutableLiveData<List<DJXDrama>>(emptyList())

    override fun refresh() {
        DJXSdk.service().getDramaHistory(1, 60, HistoryListCallback(this))
    }
}
