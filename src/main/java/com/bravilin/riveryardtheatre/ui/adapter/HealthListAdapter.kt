/*
 * Binds each HealthTip to the item_health_list layout by setting it as the binding's item; the
 * layout expressions render the entry.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.entity.HealthTip
import com.bravilin.riveryardtheatre.databinding.ItemHealthListBinding

/**
 * 健康小课堂列表
 */
class HealthListAdapter :
    BaseQuickAdapter<HealthTip, BaseDataBindingHolder<ItemHealthListBinding>>(R.layout.item_health_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemHealthListBinding>, item: HealthTip) {
        // A holder without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
