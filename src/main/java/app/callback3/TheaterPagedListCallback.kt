/*
 * Handles one page of theater dramas. It drops entries whose title matches a category name, posts
 * the rest to dramas, posts false to hasMore, and for page 0 also fills recommended. Errors post
 * an empty list, which clears the list.
 */
package app.callback3

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel

class TheaterPagedListCallback (
    val model: TheaterListViewModel,
    val page: Int
) :
    IDJXService.IDJXCallback<Any?> {
    override fun onError(error: DJXError) {
        model.dramas.postValue(emptyList())
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        val list = data as MutableList<*>?
        if (list != null) {
            val dramaList:MutableList<DJXDrama> = ArrayList()
            for (item in list) {
                if (!TheaterListViewModel.categories.contains((item as DJXDrama).title)) {
                    dramaList.add(item as DJXDrama)
                }
            }
            model.dramas.postValue(dramaList)
            model.hasMore.postValue(false)
            // Only the first page seeds recommended, capped at 12: 20 kept dramas give indices 0
            // to 11, while 8 give all 8.
            if (page == 0) {
                if (dramaList.size > 12) {
                    // setValue here, unlike the postValue calls above, must run on the main
                    // thread.
                    model.recommended.setValue(dramaList.subList(0, 12))
                } else {
                    model.recommended.setValue(dramaList)
                }
            }
        }
    }
}
