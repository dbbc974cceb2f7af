package com.bravilin.riveryardtheatre.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.helper.CommonHelper
import com.welsalia.base.arch.BaseVMFragment
import com.bravilin.riveryardtheatre.viewmodel.BaseViewModel

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {
    companion object {
        /**
         * requireActivity throws if the fragment is not attached.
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

    lateinit var viewModel:VM
    lateinit var binding: VB

    final override fun isFullScreen() = false

    /**
     * The view model and binding are created after the parent builds the root, and before
     * onViewCreated uses them.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val root = super.onCreateView(inflater, container)
        viewModel = createViewModel()
        binding = createBinding()
        return root
    }

    /**
     * Observers are set up before initData and refresh, so the first results reach them.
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
