/*
 * Each call logs the switch name and then runs successAction, with no result flag to check.
 */
package com.bravilin.riveryardtheatre.util

import app.media.load.AppLog2

/**插屏广告，成功后的动作*/
class InterstitialAdSuccessAction(
    private val adOption: String/** 广告开关 */,
    private val successAction: () -> Unit/** 广告成功后的动作*/
) : () -> Unit {
    override fun invoke() {
        AppLog2.log("插屏广告，广告开关 = $adOption")
        successAction.invoke()
    }
}
