/*
 * Lambda that sets the app-wide view model's isLoading flag to false.
 */
package com.bravilin.riveryardtheatre.ui.activity

import com.bravilin.riveryardtheatre.app.MyApplication

val ResetUnlockFlagAction = {
    MyApplication.instance.viewModel.isLoading.value = false
}
