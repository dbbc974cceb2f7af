/*
 * View model for the drama detail screen; refresh does no work.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application

class DramaDetailViewModel(app: Application) : BaseViewModel(app) {

    override fun refresh() {

    }

}
