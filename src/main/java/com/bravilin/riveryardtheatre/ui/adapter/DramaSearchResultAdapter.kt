/*
 * Binds each DJXDrama search result to the item_drama_vertical layout through the binding's item
 * variable, and the layout expressions render it.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.databinding.ItemDramaVerticalBinding

/**
 * 搜索结果列表适配
 */
class DramaSearchResultAdapter :
    BaseQuickAdapter<DJXDrama, BaseDataBindingHolder<ItemDramaVerticalBinding>>(R.layout.item_drama_vertical) {

    override fun convert(holder: BaseDataBindingHolder<ItemDramaVerticalBinding>, item: DJXDrama) {
        // A holder without a data binding is skipped.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
