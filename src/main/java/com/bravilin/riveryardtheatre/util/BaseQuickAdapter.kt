package com.bravilin.riveryardtheatre.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A null list leaves the adapter unchanged. An empty list goes to setList as a fresh empty list.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setData(list: List<T>?) {
    list?.let {
        if (it.isNotEmpty()) {
            setNewInstance(it as MutableList<T>)
        } else {
            setList(listOf())
        }
    }
}

/**
 * The adapter and view arguments are dropped, and only the position is passed on.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
    setOnItemClickListener(OnItemClickListener { _, _, position -> onItemClickListener.invoke(position) })
}
