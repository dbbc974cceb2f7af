/*
 * Receives search results, drops dramas whose title appears in TheaterListViewModel.categories,
 * and posts the rest to searchResults. On error it shows a toast instead.
 */
package app.callback3

import app.prefs.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.viewmodel.DramaSearchViewModel
import com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel

class DramaSearchCallback (
    val model: DramaSearchViewModel
) :
    IDJXService.IDJXCallback<Any?> {
    override fun onError(error: DJXError) {
        ToastUtils.show(
            model.appContext,
            "搜索剧集失败"
        )
        // searching is written with setValue, which LiveData allows only on the main thread,
        // unlike the postValue used for results.
        model.searching.value= true
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        val list = data as MutableList<*>?
        if (list != null) {
            val searchList = arrayListOf<DJXDrama>()
            for (drama in list) {
                // A title equal to a category name counts as a category entry and is left out, so
                // three items with one such title post two.
                if (!TheaterListViewModel.categories.contains((drama as DJXDrama).title)) {
                    searchList.add(drama as DJXDrama)
                }
            }
            model.searchResults.postValue(searchList )
            model.searching.value= true
        }
    }
}
