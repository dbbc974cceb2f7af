/*
 * Delivers the watch-history list from an IDJXService call to HistoryViewModel.historyDramas.
 * Errors only show a toast and leave the current list unchanged.
 */
package app.callback3

import app.prefs.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.viewmodel.HistoryViewModel

class HistoryListCallback (
    val model: HistoryViewModel
) :
    IDJXService.IDJXCallback<Any?> {
    override fun onError(error: DJXError) {
        ToastUtils.show(
            model.appContext,
            "获取历史数据错误"
        )
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        val
                // The cast is nullable, so a null payload skips the post instead of throwing.
                list = data as MutableList<*>?
        if (list != null) {
            @Suppress("UNCHECKED_CAST")
            model.historyDramas.postValue(list as List<DJXDrama>)
        }
    }
}
