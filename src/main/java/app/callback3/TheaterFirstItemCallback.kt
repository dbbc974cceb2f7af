/*
 * Takes the first drama of an IDJXService result, publishes it as
 * TheaterListViewModel.selectedDrama, and posts true to isRefreshing. A null or empty result
 * changes nothing, and an error only shows a toast.
 */
package app.callback3

import androidx.lifecycle.MutableLiveData
import app.prefs.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel

class TheaterFirstItemCallback (
    val model: TheaterListViewModel
) :
    IDJXService.IDJXCallback<Any?> {
    override fun onError(error: DJXError) {
        ToastUtils.show(
            model.appContext,
            "获取历史数据错误"
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: Any?, others: DJXOthers?) {
        val list = data as MutableList<*>?
        if (list != null && !list.isEmpty()) {
            model.isRefreshing.postValue(true)
            // selectedDrama is exposed as read-only LiveData
            (model.selectedDrama as MutableLiveData<Any?>).postValue(list.get(0) )
        }
    }
}
