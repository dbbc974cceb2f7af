/*
 * Binds dramas to item_hot_drama and marks the first three rows as a ranking. Each row looks up
 * its index in the data list. Rows past index 2 hide the rank badge, and indices 0 to 2 get their
 * own background and the numbers 1 to 3.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import android.view.View
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.databinding.ItemHotDramaBinding

/**
 * 热播列表适配
 */
class HotDramaAdapter :
    BaseQuickAdapter<DJXDrama, BaseDataBindingHolder<ItemHotDramaBinding>>(R.layout.item_hot_drama) {

    override fun convert(holder: BaseDataBindingHolder<ItemHotDramaBinding>, item: DJXDrama) {
        val binding = holder.dataBinding ?: return
        binding.run {
            this.item = item
            // indexOf returns the first equal entry, so a repeated drama shows the rank of its
            // first occurrence.
            val position = if (data.isNotEmpty()) {
                data.indexOf(item)
            } else -1
            // -1 (item not found or list empty) is not above 2, so it also takes the visible
            // branch, and the when below sets nothing for it.
            if (position > 2) {
                flIndex.visibility = View.GONE
            } else {
                flIndex.visibility = View.VISIBLE
                // Example: the second row has position 1 and gets the second background with text
                // "2". The fourth row has position 3 and already took the GONE branch.
                when (position) {
                    0 -> {
                        flIndex.setBackgroundResource(R.drawable.ic_hot_index_center_1)
                        tvIndex.text = "1"
                    }

                    1 -> {
                        flIndex.setBackgroundResource(R.drawable.ic_hot_index_center_2)
                        tvIndex.text = "2"
                    }

                    2 -> {
                        flIndex.setBackgroundResource(R.drawable.ic_hot_index_center_3)
                        tvIndex.text = "3"
                    }
                }
            }
        }
    }
}
