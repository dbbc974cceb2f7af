/*
 * Lists watched dramas from historyViewModel.historyDramas and opens the detail screen for a
 * tapped item. The observer in initListeners copies each new list into the adapter. The click
 * handler set in loadData reads the same LiveData value when tapped, so the position indexes the
 * list last given to the adapter. Interstitial and native ads are requested while observers are
 * set up.
 */
package com.bravilin.riveryardtheatre.ui.activity

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.ActivityHistoryBinding
import com.bravilin.riveryardtheatre.ui.adapter.HistoryDramaAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseActivity
import com.bravilin.riveryardtheatre.util.setData
import com.bravilin.riveryardtheatre.util.setOnItemClickListener
import com.bravilin.riveryardtheatre.viewmodel.HistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryActivity : BaseActivity<ActivityHistoryBinding, HistoryViewModel>() {

    private val historyViewModel by viewModel<HistoryViewModel>()
    private val adapter by lazy { HistoryDramaAdapter(true) }

    override fun createViewModel() = historyViewModel

    override fun initObservers() {

        showAd(AdConstants.AdOption.interAdHistory)

        showNativeAd(AdConstants.AdOption.nativeAdHistory, binding.atnAd)
    }

    override fun initListeners() {
        viewModel.historyDramas.observe(this) {
            adapter.setData(it)
        }
    }

    override fun initAds() {

        binding.rvHistoty.adapter = adapter
    }

    override fun initArguments() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }

    override fun loadData() {
        adapter.setOnItemClickListener { position: Int ->
            val dramas = viewModel.historyDramas.value
            // No detail screen opens if no history list has been emitted yet.
            if (dramas != null) {
                // The drama and entry source are passed through static fields on
                // DramaDetailActivity, so both must be set before startDramaDetail is called.
                DramaDetailActivity.pendingDrama = dramas[position]
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.startDramaDetail(this)
            }
        }
    }
}
