/*
 * Load callback that logs the switch name and runs successAction only when the load succeeded; on
 * failure it does nothing.
 */
package com.bravilin.riveryardtheatre.util

import app.media.load.AppLog2

/**信息流广告，加载成功后的动作*/
class FeedAdLoadedAction(
    private val adOption: String,/** 广告开关 */
    private val successAction: () -> Unit/** 广告成功后的动作*/
) : (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {
        if (loaded) {
            AppLog2.log("信息流加载成功，广告开关 = $adOption")
            successAction.invoke()
        }
    }
}
