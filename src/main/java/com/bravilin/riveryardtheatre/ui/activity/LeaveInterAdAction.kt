/*
 * Callback that, when given true, shows the leave interstitial ad and passes ResetUnlockFlagAction
 * to it. A null or non-Boolean value throws at the cast.
 */
package com.bravilin.riveryardtheatre.ui.activity

import ad.InterAdHelper
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import kotlin.jvm.internal.Lambda

class LeaveInterAdAction(private val activity: MainActivity) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value as Boolean) {
            InterAdHelper.showInterAd(activity, AdConstants.AdOption.interAdLeave, ResetUnlockFlagAction)
        }
    }
}
