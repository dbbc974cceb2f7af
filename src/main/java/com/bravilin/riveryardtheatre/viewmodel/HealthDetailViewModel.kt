/*
 * Holds the HealthTip for a detail screen; callers set tip directly, and refresh does nothing.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.riveryardtheatre.data.entity.HealthTip

class HealthDetailViewModel(app: Application) : BaseViewModel(app) {

    val tip = MutableLiveData<HealthTip>()

    override fun refresh() {
    }

}
