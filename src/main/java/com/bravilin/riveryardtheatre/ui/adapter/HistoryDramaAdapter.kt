/*
 * Binds each DJXDrama to item_history_drama together with a showStatus flag. The flag is fixed
 * when the adapter is built and is false by default, so one layout can show or hide the follow
 * status per list.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.databinding.ItemHistoryDramaBinding

/**
 * 历史列表
 */
class HistoryDramaAdapter(
    /**显示追剧状态*/
    val showStatus: Boolean = false
) :
    BaseQuickAdapter<DJXDrama, BaseDataBindingHolder<ItemHistoryDramaBinding>>(R.layout.item_history_drama) {

    override fun convert(holder: BaseDataBindingHolder<ItemHistoryDramaBinding>, item: DJXDrama) {
        val binding = holder.dataBinding ?: return
        binding.run {
            this.item = item
            // The label is needed because inside run, this is the binding, and its own showStatus
            // would shadow the adapter's.
            this.showStatus = this@HistoryDramaAdapter.showStatus
        }
    }
}
