/*
 * Zero-argument action that asks the drama SDK service to clear drama history, with a callback
 * built from the history activity's view model.
 */
package com.bravilin.riveryardtheatre.ui.activity

import app.callback3.HistoryClearCallback
import com.bytedance.sdk.djx.DJXSdk
import kotlin.jvm.internal.Lambda

class ClearHistoryAction(private val activity: HistoryActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        DJXSdk.service().clearDramaHistory(HistoryClearCallback(activity.viewModel))
    }
}
