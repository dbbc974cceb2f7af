/*
 * VIP screen model extending AhzyVipViewModel, reading the stored user through UserPrefs when
 * created.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import user.prefs.UserPrefs

class VipViewModel(app: Application) : AhzyVipViewModel(app) {
    init {
        MutableLiveData(UserPrefs.getUser(app))
    }
}
