package com.welsalia.base.arch

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

/**
 * Screen with a data binding and a view model. The binding comes from the first type argument and
 * is the content view; the view model comes from Koin unless [createViewModel] is overridden.
 */
abstract class BaseVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    val mBinding: VB by lazy { createBinding() }
    val mViewModel: VM by lazy { createViewModel() }

    open fun isFullScreen() = false

    open fun setupViews(savedInstanceState: Bundle?) {
    }

    open fun createBinding(): VB = inflateBinding(javaClass, layoutInflater, null)

    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM = koinViewModel(clazz = javaClass.typeArgument(BaseViewModel::class.java).kotlin) as VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        setContentView(mBinding.root)
        mBinding.lifecycleOwner = this
        setupViews(savedInstanceState)
    }
}
