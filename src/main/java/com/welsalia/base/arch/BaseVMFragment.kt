package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

/**
 * Fragment with a data binding and a view model, made as in [BaseVMActivity]; the binding is
 * inflated anew with each view.
 */
abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: VB
        private set
    val mViewModel: VM by lazy { createViewModel() }

    /** The inflater and parent of the view being made, while [createBinding] runs. */
    protected var inflater: LayoutInflater? = null
        private set
    protected var container: ViewGroup? = null
        private set

    open fun isFullScreen() = false

    open fun createBinding(): VB = inflateBinding(javaClass, inflater ?: layoutInflater, container)

    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM = koinViewModel(clazz = javaClass.typeArgument(BaseViewModel::class.java).kotlin) as VM

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseViewModel> getViewModel(): T = mViewModel as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.inflater = inflater
        this.container = container
        mBinding = createBinding()
        this.inflater = null
        this.container = null
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
    }
}
