/*
 * Binds each HealthTipItem to the item_health_detail layout by setting it as the binding's item;
 * the layout expressions decide what is displayed.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.entity.HealthTipItem
import com.bravilin.riveryardtheatre.databinding.ItemHealthDetailBinding

/**
 * 健康详情列表
 */
class HealthDetailAdapter :
    BaseQuickAdapter<HealthTipItem, BaseDataBindingHolder<ItemHealthDetailBinding>>(R.layout.item_health_detail) {

    override fun convert(holder: BaseDataBindingHolder<ItemHealthDetailBinding>, item: HealthTipItem) {
        // A holder without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
