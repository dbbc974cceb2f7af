/*
 * Base for data-bound activities that fixes the order of startup hooks and adds ad helpers. The
 * parent's setupViews hook, final here, makes the activity the binding's lifecycle owner. It then
 * runs initArguments and initListeners, and then init, which runs initAds, initObservers, the view
 * model refresh and loadData in that order. Subclasses fill in these hooks, since onCreate and
 * setupViews cannot be overridden.
 */
package com.bravilin.riveryardtheatre.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.anythink.nativead.api.ATNativeView
import app.helper.CommonHelper
import com.welsalia.base.arch.BaseVMActivity
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.util.AutoNativeAdHelper
import com.bravilin.riveryardtheatre.viewmodel.BaseViewModel
import statusbar.StatusBarUtils

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    companion object {
        /**
         * Shows an interstitial for the given option on the passed activity; its success callback
         * only logs the option because it wraps the no-op action.
         */
        fun showAd(activity: BaseActivity<*, *>, adOption: String) {
            CommonHelper.showInterstitialAd(
                activity,
                "<AD_PLACEMENT_ID>",
                adOption,
                ActivityAdSuccessAction(
                    adOption,
                    ActivityNoOpAction
                )
            )

        }

    }

    /**
     * The base's view model and binding, built on first access, during setupViews, not at
     * construction.
     */
    val viewModel: VM get() = mViewModel
    val binding: VB get() = mBinding

    /**
     * Holds the latest native ad helper; it is null until showNativeAd is first called, and each
     * call replaces it with a new helper.
     */
    var adHelper: AutoNativeAdHelper? = null

    fun showAd(adOption: String) = showAd(this, adOption)

    fun showNativeAd(adOption: String, view: ATNativeView) {
        adHelper = AutoNativeAdHelper(this, "<AD_PLACEMENT_ID>", adOption).apply {
            atNativeAdView = view
            loadNativeAd()
        }
    }

    final override fun isFullScreen() = false

    final override fun setupViews(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this

        initArguments()
        initListeners()
        //加载数据
        init()
    }

    abstract fun initAds()

    abstract fun initListeners()

    abstract fun initArguments()

    abstract fun initObservers()
    abstract fun loadData()
    open fun clickBack(view: View) {
        finish()
    }


    fun init() {
        initAds()
        initObservers()
        viewModel.refresh()
        loadData()

    }


    /**
     * After the parent's onCreate, the status bar is set to white with dark text for every
     * subclass.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, getColor(R.color.color_FFFFFF))
        StatusBarUtils.setStatusBarTextColor(this, true)
    }

}
