// Stand-in for the drama-content SDK (DJX): its drama service, answered from the catalogue data file
// (catalogue.tsv) beside this file and a local store of what was favoured, watched and unlocked.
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

/** Answers from the catalogue and from what was favoured, watched and unlocked in this process. */
internal class LocalDramaService : IDJXService {
    private val lines = javaClass.getResourceAsStream("catalogue.tsv")!!.bufferedReader()
        .readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }
    private val covers = lines.filter { it[0] == "category" }.associate { it[1] to it[2] }
    private val dramas = lines.filter { it[0] != "category" }
    private val favourites = LinkedHashMap<Long, DJXDrama>()
    private val history = LinkedHashMap<Long, DJXDrama>()
    /** The episodes unlocked beyond the free ones, by drama. */
    val unlocked = HashMap<Long, MutableSet<Int>>()

    private fun drama(fields: List<String>) = DJXDrama(fields[0].toLong(), 1).apply {
        type = fields[1]
        total = fields[2].toInt()
        status = fields[3].toInt()
        title = fields[4]
        desc = fields[5]
        coverImage = covers[type]
    }

    fun catalogue() = dramas.map { drama(it) }

    /** The catalogue's drama at its first episode, or null for an id it doesn't hold. */
    private fun find(id: Long) = dramas.find { it[0].toLong() == id }?.let { drama(it) }

    /** As [find], with a bare drama for an id the catalogue doesn't hold. */
    fun drama(id: Long) = find(id) ?: DJXDrama(id)

    fun watched(id: Long, index: Int) {
        val seen = history.remove(id) ?: favourites[id] ?: drama(id)
        seen.index = index
        history[id] = seen
    }

    // Lists go out as Java ArrayLists, as the SDK hands them over: callers cast them to MutableList.
    private fun page(list: List<DJXDrama>, page: Int, count: Int) =
        ArrayList(list.drop((page - 1).coerceAtLeast(0) * count).take(count))

    override fun getFavorList(page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(page(favourites.values.reversed(), page, count), DJXOthers())

    override fun favorDrama(id: Long, favor: Boolean, callback: IDJXService.IDJXCallback<Boolean>) {
        if (favor) favourites[id] = history[id] ?: drama(id) else favourites.remove(id)
        callback.onSuccess(true, DJXOthers())
    }

    override fun requestDramaCategoryList(callback: IDJXService.IDJXCallback<List<String>>) =
        callback.onSuccess(ArrayList(covers.keys), DJXOthers())

    override fun requestDramaByCategory(category: String, page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(page(catalogue().filter { it.type == category }, page, count), DJXOthers())

    override fun requestDrama(ids: MutableList<Long>, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(ArrayList(ids.mapNotNull(::find)), DJXOthers())

    override fun searchDrama(keyword: String, isFuzzy: Boolean, page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(
            page(catalogue().filter {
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
