/*
 * View model for the drama screen; refresh does no work.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application

class DramaViewModel(app: Application) : BaseViewModel(app) {
    override fun refresh() {

    }
}
