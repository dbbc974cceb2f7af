/*
 * Shows category names and lets every row compare its own index with one shared selected index.
 * The mutable LiveData passed in is exposed only as read-only LiveData, so rows can observe the
 * selection but cannot change it. Each binding receives its name, the shared selection and its
 * position, and the lifecycle owner set in onCreateViewHolder lets it follow selection changes.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.databinding.ItemDramaCategoryBinding

/**
 * 分类列表适配
 */
class DramaCategoryAdapter(
    /**选中分类的下标*/
    selectCategoryIndex: MutableLiveData<Int>
) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemDramaCategoryBinding>>(R.layout.item_drama_category) {

    val selectCategoryIndex: LiveData<Int> = selectCategoryIndex

    override fun convert(holder: BaseDataBindingHolder<ItemDramaCategoryBinding>, item: String) {
        val binding = holder.dataBinding ?: return
        binding.run {
            this.item = item
            selectIndex = selectCategoryIndex
            // indexOf returns the first match, so duplicate names share the first index; for data
            // [A, B, A] the third row gets position 0.
            position = if (data.isNotEmpty()) {
                data.indexOf(item)
            } else {
                -1
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemDramaCategoryBinding> {
        val vh = super.onCreateViewHolder(parent, viewType)
        // A data binding needs a lifecycle owner before it reacts to LiveData changes; if the
        // parent has none, the binding stays without one.
        parent.findViewTreeLifecycleOwner()?.let {
            vh.dataBinding?.lifecycleOwner = it
        }
        return vh
    }
}
