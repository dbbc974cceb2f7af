package com.welsalia.base.arch.list

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment

/** A list page as a fragment, on the model of [BaseListActivity]. */
abstract class BaseListFragment<VB : ViewDataBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>()
