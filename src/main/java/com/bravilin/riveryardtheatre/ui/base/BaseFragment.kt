/*
 * Base for data-bound fragments that fixes the order of setup hooks and offers an interstitial ad
 * helper.
 */
package com.bravilin.riveryardtheatre.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.helper.CommonHelper
import com.welsalia.base.arch.BaseVMFragment
import com.bravilin.riveryardtheatre.viewmodel.BaseViewModel

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {
    companion object {
        /**
         * Uses the host activity, so requireActivity throws if the fragment is not attached; the
         * success callback only logs the option.
         */
        fun showAd(fragment: BaseFragment<*, *>, adOption: String) {
            CommonHelper.showInterstitialAd(
                fragment.requireActivity(),
                "<AD_PLACEMENT_ID>",
                adOption,
                FragmentAdSuccessAction(
                    adOption,
                    FragmentNoOpAction
                )
            )

        }
    }

    /**
     * The base's view model and binding: the binding is made with the view, before onViewCreated
     * uses them.
     */
    val viewModel: VM get() = mViewModel
    val binding: VB get() = mBinding

    final override fun isFullScreen() = false

    fun showAd(adOption: String) = showAd(this, adOption)

    /**
     * After the parent's onViewCreated, the fragment becomes the binding's lifecycle owner, then
     * initAds, initViews, initObservers, initData, the view model refresh and initListeners run in
     * that order.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        initAds()
        initViews()
        initObservers()
        initData()
        viewModel.refresh()
        initListeners()
        initListeners()
    }

    abstract fun initAds()
    abstract fun initViews()
    abstract fun initData()
    abstract fun initListeners()
    abstract fun initObservers()
}
