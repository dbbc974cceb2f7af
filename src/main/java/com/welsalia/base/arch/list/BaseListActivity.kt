package com.welsalia.base.arch.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

/** A screen whose list is fed by submitting items to its adapter. */
abstract class BaseListActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {
    abstract fun getListAdapter(): ListAdapter<Any?, *>
}
