/*
 * Searches dramas in the DJX SDK by the typed keyword and records each new keyword in a history
 * list. That history is stored as a JSON string list under the searchHistory preference. refresh
 * should run before search: search writes historyList back, so starting from the empty default
 * would overwrite the stored history.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callback3.DramaSearchCallback
import app.prefs.commitString
import app.prefs.getStringPref
import app.prefs.showToast
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent.get

class DramaSearchViewModel(app: Application) : BaseViewModel(app) {
    val searchResults = MutableLiveData<List<DJXDrama>>()
    val suggestions = MutableLiveData<List<DJXDrama>>()
    val keyword = MutableLiveData<String>()
    val searching = MutableLiveData<Boolean>(false)

    val historyList = MutableLiveData<List<String>>(emptyList())

    override fun refresh() {
        // A missing or empty preference leaves historyList as it is. Otherwise Moshi parses a JSON
        // array such as ["a","b"] into the list.
        app.getStringPref("searchHistory", null)?.let {
            it.takeIf { string -> string.isNotEmpty() }
                ?.let { string ->
                    get<Moshi>(Moshi::class.java).adapter<List<String>>(List::class.java).fromJson(string)
                }
                ?.let { list -> historyList.value = list.toList() }
        }
    }

    fun search() {
        val kw = keyword.value.orEmpty()
        if (kw.isEmpty()) {
            app.showToast("请输入剧集名称")
            return
        }
        if (kw.isNotEmpty()) {
            // historyList starts as an empty list, so the !! holds unless null is set. Repeated
            // keywords are skipped, so entries keep their first-search order.
            historyList.value!!.let {
                if (!it.contains(kw)) {
                    val tempList = it.toMutableList()
                    tempList.add(kw)
                    historyList.value = tempList
                    val newValue =
                        get<Moshi>(Moshi::class.java).adapter<List<String>>(List::class.java).toJson(tempList)
                    app.commitString("searchHistory", newValue)
                }
            }
        }
        // The search still runs for keywords already in history; DramaSearchCallback handles page
        // 1 with 20 results.
        DJXSdk.service().searchDrama(
            keyword.value.orEmpty(),
            true,
            1,
            20,
            DramaSearchCallback(this)
        )
    }
}
