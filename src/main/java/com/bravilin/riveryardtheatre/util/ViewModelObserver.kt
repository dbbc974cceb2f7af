/*
 * Observes, for as long as this lifecycle owner is active, the LiveData that the selector picks
 * from the AppViewModel held by MyApplication.instance.
 */
package com.bravilin.riveryardtheatre.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.viewmodel.AppViewModel

/**观察 viewModel 中的livedata*/
fun <T> LifecycleOwner.observeAppViewModel(
    liveData: AppViewModel.() -> LiveData<T>,
    observer: Observer<in T>
) {
    liveData.invoke(MyApplication.instance.viewModel).observe(this, observer)
}
