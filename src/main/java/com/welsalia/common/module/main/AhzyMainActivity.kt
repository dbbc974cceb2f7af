package com.welsalia.common.module.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

/**
 * The main screen: the app builds its pages in [setupMainPage], once the binding is the content.
 */
abstract class AhzyMainActivity<VB : ViewDataBinding> : BaseVMActivity<VB, BaseViewModel>() {

    abstract fun setupMainPage(savedInstanceState: Bundle?)

    open fun getViewModel(): BaseViewModel = mViewModel

    final override fun setupViews(savedInstanceState: Bundle?) {
        setupMainPage(savedInstanceState)
    }
}
