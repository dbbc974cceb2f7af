/*
 * Theater screen state holding the selected tab index, starting at 0; refresh is empty.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class TheaterViewModel(app: Application) : BaseViewModel(app) {

    val selectedTab = MutableLiveData<Int>(0)

    override fun refresh() {

    }
}
