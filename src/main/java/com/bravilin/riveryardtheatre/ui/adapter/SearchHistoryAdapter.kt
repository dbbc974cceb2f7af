/*
 * Shows search history entries as plain strings, binding each one to the item variable of
 * item_search_history.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.databinding.ItemSearchHistoryBinding

/**
 * 搜索历史适配
 */
class SearchHistoryAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchHistoryBinding>>(R.layout.item_search_history) {

    override fun convert(holder: BaseDataBindingHolder<ItemSearchHistoryBinding>, item: String) {
        // A holder without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
