package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama

class MainViewModel(app: Application) : BaseViewModel(app) {

    val dramas = MutableLiveData<List<DJXDrama>>()

    /**
     * -1 matches no list index, so nothing counts as selected initially.
     */
    var selectedIndex: Int = -1

    override fun refresh() {

    }

}
