/*
 * Lists FollowDrama entries and shares one edit-mode flag with every row. The mutable flag passed
 * in is exposed only as read-only LiveData. Each binding receives its entry and the flag, and
 * onCreateViewHolder gives the binding the parent's lifecycle owner, so toggling the flag updates
 * rows already on screen.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.entity.FollowDrama
import com.bravilin.riveryardtheatre.databinding.ItemFollowDramaBinding

/**
 * 追剧列表
 */
class FollowDramaAdapter(
    /**切换编辑模式*/
    selectModel: MutableLiveData<Boolean>
) :
    BaseQuickAdapter<FollowDrama, BaseDataBindingHolder<ItemFollowDramaBinding>>(R.layout.item_follow_drama) {

    val selectModel: LiveData<Boolean> = selectModel

    override fun convert(holder: BaseDataBindingHolder<ItemFollowDramaBinding>, item: FollowDrama) {
        val binding = holder.dataBinding ?: return
        binding.item = item
        binding.selectModel = selectModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemFollowDramaBinding> {
        val vh = super.onCreateViewHolder(parent, viewType)
        // findViewTreeLifecycleOwner returns null when no owner is set on the view tree; the
        // binding then has no owner and does not observe the flag.
        parent.findViewTreeLifecycleOwner()?.let {
            vh.dataBinding?.lifecycleOwner = it
        }
        return vh
    }
}
