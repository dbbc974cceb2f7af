/*
 * Binds each DJXDrama to the item_drama_hot layout through the binding's item variable, and the
 * layout expressions render it.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.databinding.ItemDramaHotBinding

/**
 * 热播列表适配
 */
class DramaHotAdapter :
    BaseQuickAdapter<DJXDrama, BaseDataBindingHolder<ItemDramaHotBinding>>(R.layout.item_drama_hot) {

    override fun convert(holder: BaseDataBindingHolder<ItemDramaHotBinding>, item: DJXDrama) {
        // A holder without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
