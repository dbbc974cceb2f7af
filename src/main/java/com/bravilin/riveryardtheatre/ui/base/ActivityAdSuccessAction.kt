/*
 * Callback run after an interstitial ad that logs the ad option string and then runs the wrapped
 * action.
 */
package com.bravilin.riveryardtheatre.ui.base

import app.media.load.AppLog2

class ActivityAdSuccessAction(
    private val adOption: String, private val successAction: () -> Unit
): () -> Unit{
    override fun invoke() {
        AppLog2.log("插屏广告，广告开关 = $adOption")
        successAction()
    }
}
