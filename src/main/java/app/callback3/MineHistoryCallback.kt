/*
 * Feeds MineViewModel.recentDramas with at most the first three history dramas from an IDJXService
 * call. Errors show a toast and post nothing.
 */
package app.callback3

import app.prefs.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.viewmodel.MineViewModel

class MineHistoryCallback (
    val model: MineViewModel
) :
    IDJXService.IDJXCallback<Any?> {
    override fun onError(error: DJXError) {
        ToastUtils.show(
            model.appContext,
            "获取历史数据错误"
        )
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        val list = data as MutableList<*>?
        if (list != null) {
            // subList returns a view of the first three entries, so five entries become indices 0
            // to 2. Lists of three or fewer pass through whole.
            val last: List<*> = if (list.size > 3) {
                list.subList(0, 3)
            } else {
                list
            }
            @Suppress("UNCHECKED_CAST")
            model.recentDramas.postValue(last as List<DJXDrama>)
        }
    }
}
