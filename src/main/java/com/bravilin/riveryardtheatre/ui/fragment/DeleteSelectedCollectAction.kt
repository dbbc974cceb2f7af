/*
 * Removes the favorites the user has marked by unfavoriting each one through the SDK. It keeps
 * only the view model's collected dramas whose isSelect is true. If none are selected, it shows a
 * toast instead. Every request gets a callback that shares one counter, the selected list and the
 * view model.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import app.prefs.ToastUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bravilin.riveryardtheatre.viewmodel.CollectViewModel
import app.callback3.CollectCountCallback
import kotlin.jvm.internal.Ref

class DeleteSelectedCollectAction(private val fragment: CollectFragment) : () -> Unit {
    override fun invoke() {
        val collectViewModel = fragment.getViewModel<CollectViewModel>()
        // When collectedDramas has no value yet, nothing happens, not even the toast.
        collectViewModel.collectedDramas.value?.filter {
            it.isSelect.value == true
        }?.let { selectedDramas ->
            if (selectedDramas.isEmpty()) {
                ToastUtils.show(collectViewModel.context, "您还没有选择剧集")
            } else {
                // 各回调共享的计数
                val count = Ref.IntRef()
                for (drama in selectedDramas) {
                    DJXSdk.service()
                        .favorDrama(drama.data.id, false, CollectCountCallback(count, selectedDramas, collectViewModel))
                }
            }
        }
    }
}
