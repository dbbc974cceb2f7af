package com.welsalia.common.module.mine

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.riveryardtheatre.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

/**
 * The "mine" page on the app's fragment_mine layout; the app gives its view model and reads the
 * binding through [getBinding].
 */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    abstract override fun createViewModel(): BaseViewModel

    /** The view the page shows while it has nothing to list. */
    abstract fun createEmptyView(): TextView

    fun getBinding(): ViewDataBinding = mBinding

    override fun createBinding(): ViewDataBinding =
        DataBindingUtil.inflate(inflater ?: layoutInflater, R.layout.fragment_mine, container, false)
}
