/*
 * Removes every selected drama from favorites through the SDK, sending one request per drama.
 */
package com.bravilin.riveryardtheatre.ui.activity

import app.callback3.AllCollectCountCallback
import com.bytedance.sdk.djx.DJXSdk
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.prefs.ToastUtils

class UnfavorSelectedDramas(private val activity: AllCollectActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // A null list returns silently, and a null isSelect counts as unselected.
        val select = activity.viewModel.collectedDramas.value?.filter {
            it.isSelect.value ?: false
        } ?: return
        if (select.isEmpty()) {
            ToastUtils.showToast(activity.viewModel.context, "您还没有选择剧集")
        } else {
            // Every callback gets the same IntRef and selection list, so all requests share one
            // counter.
            val intRef = Ref.IntRef()
            select.forEach {
                DJXSdk.service()
                    .favorDrama(it.data.id, false, AllCollectCountCallback(intRef, select, activity.viewModel))
            }
        }
    }
}
