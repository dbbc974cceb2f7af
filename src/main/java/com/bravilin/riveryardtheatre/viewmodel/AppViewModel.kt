/*
 * Shared app-wide LiveData flags for ad display, network readiness, login, VIP status and loading.
 * adShown and networkReady start unset (null); the other three start false.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class AppViewModel(app: Application) : AhzyViewModel(app) {

    val adShown = MutableLiveData<Boolean>()

    val networkReady = MutableLiveData<Boolean>()

    val isLoggedIn = MutableLiveData<Boolean>(false)
    val isVip = MutableLiveData<Boolean>(false)

    val isLoading = MutableLiveData<Boolean>(false)

}
