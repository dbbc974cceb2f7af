/*
 * Mine screen model built on AhzyMineViewModel. config is read from CommonUtils only once, on
 * first access. getHistory requests page 1 with up to 60 watched dramas from the DJX SDK and hands
 * this view model to MineHistoryCallback.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callback3.MineHistoryCallback
import com.bytedance.sdk.djx.DJXSdk
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.CommonUtils
import com.bytedance.sdk.djx.model.DJXDrama

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    val config by lazy { CommonUtils.getConfig() }
    val recentDramas = MutableLiveData<List<DJXDrama>>()
    val loginRequired = MutableLiveData<Boolean>()

    /** The latest watched dramas, at most three (MineHistoryCallback). */
    fun getHistory() {
        DJXSdk.service().getDramaHistory(1, 60, MineHistoryCallback(this))
    }

}
