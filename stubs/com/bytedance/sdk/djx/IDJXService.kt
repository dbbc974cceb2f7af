// Stand-in for the drama-content SDK (DJX): its drama service and the local store that answers it.
package com.bytedance.sdk.djx

import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams

interface IDJXService {
    fun getFavorList(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)
    fun favorDrama(id: Long, favor: Boolean, callback: IDJXCallback<Boolean>)
    fun requestDramaCategoryList(callback: IDJXCallback<List<String>>)
    fun requestDramaByCategory(category: String, page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)
    fun requestDrama(ids: MutableList<Long>, callback: IDJXCallback<List<DJXDrama>>)
    fun searchDrama(keyword: String, isFuzzy: Boolean, page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)
    fun getDramaHistory(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)
    fun clearDramaHistory(callback: IDJXCallback<List<DJXDrama>>)

    interface IDJXCallback<in T> {
        fun onError(error: DJXError)
        fun onSuccess(data: T?, others: DJXOthers?)
    }
}

interface IDJXWidgetFactory {
    fun createDraw(params: DJXWidgetDrawParams): IDJXWidget?
    fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXWidget?
}

interface IDJXWidget {
    val fragment: Fragment
    fun setCurrentDramaIndex(index: Int)
    fun destroy()
}

interface IDJXDramaDetailDelegate {
    fun onEnter(context: Context?, drama: DJXDrama?, index: Int)
}

/** Answers from what was favoured and watched in this process; there is no catalogue. */
internal class LocalDramaService : IDJXService {
    private val favourites = LinkedHashMap<Long, DJXDrama>()
    private val history = LinkedHashMap<Long, DJXDrama>()

    fun watched(id: Long, index: Int) {
        val drama = history.remove(id) ?: favourites[id] ?: DJXDrama(id)
        drama.index = index
        history[id] = drama
    }

    // Lists go out as Java ArrayLists, as the SDK hands them over: callers cast them to MutableList.
    private fun page(list: List<DJXDrama>, page: Int, count: Int) =
        ArrayList(list.drop((page - 1).coerceAtLeast(0) * count).take(count))

    override fun getFavorList(page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(page(favourites.values.reversed(), page, count), DJXOthers())

    override fun favorDrama(id: Long, favor: Boolean, callback: IDJXService.IDJXCallback<Boolean>) {
        if (favor) favourites[id] = history[id] ?: DJXDrama(id) else favourites.remove(id)
        callback.onSuccess(true, DJXOthers())
    }

    override fun requestDramaCategoryList(callback: IDJXService.IDJXCallback<List<String>>) =
        callback.onSuccess(ArrayList(), DJXOthers())

    override fun requestDramaByCategory(category: String, page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(page((history.values + favourites.values).distinct().filter { it.type == category }, page, count), DJXOthers())

    override fun requestDrama(ids: MutableList<Long>, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(ArrayList(ids.mapNotNull { history[it] ?: favourites[it] }), DJXOthers())

    override fun searchDrama(keyword: String, isFuzzy: Boolean, page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(
            page((history.values + favourites.values).distinct().filter {
                val title = it.title.orEmpty()
                if (isFuzzy) title.contains(keyword) else title == keyword
            }, page, count), DJXOthers()
        )

    override fun getDramaHistory(page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(page(history.values.reversed(), page, count), DJXOthers())

    override fun clearDramaHistory(callback: IDJXService.IDJXCallback<List<DJXDrama>>) {
        history.clear()
        callback.onSuccess(ArrayList(), DJXOthers())
    }
}
