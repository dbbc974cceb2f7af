/*
 * Result callback for a reward ad: when the reward is granted it logs and runs successAction;
 * otherwise it logs a failure and runs cancelAction, which is skipped when null.
 */
package com.bravilin.riveryardtheatre.util

import app.media.load.AppLog2

/**激励广告领取结果的动作*/
class RewardAdResultAction(
    private val adOption: String,/** 广告开关 */
    private val successAction: () -> Unit,/** 广告成功后的动作*/
    private val cancelAction: (() -> Unit)?/** 广告失败后的动作*/
) : (Boolean) -> Unit {

    override fun invoke(rewarded: Boolean) {
        if (rewarded) {
            AppLog2.log("激励广告 领取成功，广告开关 = $adOption")
            successAction.invoke()
        } else {
            AppLog2.log("激励广告 领取失败，广告开关 = $adOption")
            cancelAction?.invoke()
        }
    }
}
