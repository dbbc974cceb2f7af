/*
 * Publishes the category titles from an IDJXService call to TheaterListViewModel.titles and resets
 * selectedCategory to the first index. On error only a toast is shown.
 */
package app.callback3

import app.prefs.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel

class TheaterCategoryCallback (
    val model: TheaterListViewModel
) :
    IDJXService.IDJXCallback<Any?> {
    override fun onError(errorInfo: DJXError) {
        ToastUtils.show(model.appContext, "短剧分类获取失败")
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        val list = data as MutableList<*>?
        if (list != null) {
            @Suppress("UNCHECKED_CAST")
            model.titles.postValue(list as List<String>)
            // Resetting to 0 keeps the selection inside the newly posted title list.
            model.selectedCategory.postValue(0)
        }
    }
}
