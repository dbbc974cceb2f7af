/*
 * Base list fragment that makes the host's status bar translucent once the activity is created;
 * the hook is final, so every subclass keeps this.
 */
package com.bravilin.riveryardtheatre.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import statusbar.StatusBarUtils

abstract class MYBaseListFragment<VB : ViewDataBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skipped when the fragment has no activity at this point.
        activity?.let { StatusBarUtils.setTranslucentStatus(it) }
    }
}
