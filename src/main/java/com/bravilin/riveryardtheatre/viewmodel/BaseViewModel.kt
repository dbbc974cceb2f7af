/*
 * Base for the app's screen view models, each of which must implement refresh.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

abstract class BaseViewModel(app: Application) : AhzyViewModel(app) {

    abstract fun refresh()
}
