package com.welsalia.common.module.base

import android.app.Application
import android.content.Context
import com.welsalia.base.arch.BaseViewModel

open class AhzyViewModel(val app: Application) : BaseViewModel(app) {
    /**
     * Neither is tied to an activity, so a model holding them outlives configuration changes.
     */
    val appContext: Context get() = app.applicationContext
    val context: Context get() = app
}
