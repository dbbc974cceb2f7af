package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Fragment with a data binding (the first type argument) and no view model; a coroutine scope on
 * the main thread that ends with the fragment.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    lateinit var binding: VB
        private set

    /** Whether the page shows a toolbar above its content. */
    open val isToolbarEnabled = false

    /** Whether the content is padded down by the status bar's height. */
    open fun usesStatusBarPadding() = true

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (usesStatusBarPadding()) {
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (id != 0) view.setPadding(view.paddingLeft, view.paddingTop + resources.getDimensionPixelSize(id), view.paddingRight, view.paddingBottom)
        }
        initView(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
