/*
 * Handles a history-clear request by showing a toast for failure or success. On success it also
 * posts an empty list to historyDramas, so the screen empties without refetching.
 */
package app.callback3

import app.prefs.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.viewmodel.HistoryViewModel

class HistoryClearCallback (
    val model: HistoryViewModel
) :
    IDJXService.IDJXCallback<Any?> {
    override fun onError(errorInfo: DJXError) {
        ToastUtils.show(model.appContext, "清空失败")
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        val list = data as MutableList<*>?
        ToastUtils.show(model.appContext, "清空成功")
        model.historyDramas.postValue(emptyList())
    }
}
