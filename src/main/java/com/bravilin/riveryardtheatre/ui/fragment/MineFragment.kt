/*
 * Mine tab screen showing the user's recent drama history and a native ad. The Koin view model
 * backs both the base class and the data binding. History reloads on every resume while the app
 * reports a logged-in user, and the observed list is pushed into the adapter. Teenager-mode
 * changes update loginRequired, and tapping a history item hands that drama to the detail screen.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoginStateObserver
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.teenager.TeenagerMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.FragmentMineBinding
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity
import com.bravilin.riveryardtheatre.ui.adapter.HistoryDramaAdapter
import com.bravilin.riveryardtheatre.util.AutoNativeAdHelper
import com.bravilin.riveryardtheatre.util.FeedAdLoadedAction
import com.bravilin.riveryardtheatre.util.NoOpUnitAction
import com.bravilin.riveryardtheatre.util.observeAppViewModel
import com.bravilin.riveryardtheatre.util.setData
import com.bravilin.riveryardtheatre.util.setOnItemClickListener
import com.bravilin.riveryardtheatre.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的页面。
 */
class MineFragment : AhzyMineFragment(){

    /**
     * Also returned to the base class through createViewModel, so the fragment and its base share
     * one instance.
     */
    private val mineViewModel: MineViewModel by viewModel()
    override fun createViewModel(): BaseViewModel = mineViewModel

    private val mineBinding by lazy { getBinding() as FragmentMineBinding }

    /**
     * Public alias of mineViewModel, read by FragmentObserver when teenager mode changes.
     */
    val viewModel: MineViewModel by lazy {
        mineViewModel
    }

    override fun createEmptyView(): TextView {
        return TextView(requireActivity())
    }


    private val historyAdapter by lazy {
        HistoryDramaAdapter(false)
    }

    override fun onResume() {
        super.onResume()
        // Skipped when isLoggedIn is false or has no value yet.
        if (MyApplication.instance.viewModel.isLoggedIn.value == true) {
            viewModel.getHistory()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mineBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            onClickListener = this@MineFragment
            viewModel = this@MineFragment.viewModel
            teenagerMode = TeenagerMode.modeLiveData
        }
        observeAppViewModel({ isLoggedIn }, LoginStateObserver(this, 2))
        //青少年模式
        TeenagerMode.modeLiveData.observe(this, FragmentObserver(this, 1))

        // Bound to the view lifecycle so a recreated view does not keep an old observer.
        viewModel.recentDramas.observe(viewLifecycleOwner) { list ->
            historyAdapter.setData(list)
        }



        mineBinding.rvHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { position ->
            val drama = viewModel.recentDramas.value?.get(position) ?: return@setOnItemClickListener
            DramaDetailActivity.DramaDetailNavigator.apply {
                pendingDrama = drama
                enterFrom = DJXDramaEnterFrom.DEFAULT
                startDramaDetail(requireActivity())
            }
        }
        val nativeAdMine = AdConstants.AdOption.nativeAdMine
        // Loads the mine-page native ad into atnAd; the load callback receives nativeAdMine and a
        // no-op action.
        AutoNativeAdHelper(
            requireActivity(), "YOUR_NATIVE_AD_PLACEMENT_ID", nativeAdMine
        ).apply {
            atNativeAdView = mineBinding.atnAd
            loadCallback = FeedAdLoadedAction(nativeAdMine, NoOpUnitAction)
            loadNativeAd()
        }
    }

}
