/*
 * Binds each DJXDrama to the item_drama layout by handing it to the binding's item variable; the
 * layout expressions decide what is shown.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.databinding.ItemDramaBinding

/**
 * 短剧列表适配
 */
class DramaAdapter :
    BaseQuickAdapter<DJXDrama, BaseDataBindingHolder<ItemDramaBinding>>(R.layout.item_drama) {

    override fun convert(holder: BaseDataBindingHolder<ItemDramaBinding>, item: DJXDrama) {
        // A holder without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
