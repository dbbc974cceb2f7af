/*
 * Lists the user's collected dramas and routes taps either to item selection or to the detail
 * screen. The ViewModel's collectedDramas feeds the adapter through an observer. The shared
 * editEnabled state decides what a tap does. A normal tap hands the drama to DramaDetailActivity
 * through its companion fields before launching it.
 */
package com.bravilin.riveryardtheatre.ui.activity

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.ActivityAllCollectBinding
import com.bravilin.riveryardtheatre.ui.adapter.FollowDramaAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseActivity
import com.bravilin.riveryardtheatre.util.setData
import com.bravilin.riveryardtheatre.util.setOnItemClickListener
import com.bravilin.riveryardtheatre.viewmodel.AllCollectViewModel
import app.media.load.AppLog2
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllCollectActivity : BaseActivity<ActivityAllCollectBinding, AllCollectViewModel>() {

    private val collectViewModel by viewModel<AllCollectViewModel>()
    override fun createViewModel() = collectViewModel

    /**
     * Lazy, so the adapter is built only on first use, after mViewModel exists; it gets the same
     * editEnabled state that the click handler below checks.
     */
    private val adapter by lazy { FollowDramaAdapter(mViewModel.editEnabled) }

    override fun initObservers() {
        showAd(this, AdConstants.AdOption.interAdMyFollow)
    }

    override fun initAds() {
        binding.rvFollow.adapter = adapter
    }

    override fun initArguments() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun initListeners() {
        mViewModel.collectedDramas.observe(this) { drama ->
            adapter.setData(drama)
        }
    }

    override fun loadData() {
        adapter.setOnItemClickListener { it ->
            val dataList = mViewModel.collectedDramas.value ?: return@setOnItemClickListener
            // In edit mode a tap flips that item's isSelect and returns early, so no navigation
            // happens while selecting.
            if (mViewModel.editEnabled.value == true) {
                dataList[it].isSelect.value = !dataList[it].isSelect.value!!
                return@setOnItemClickListener
            }
            AppLog2.e(dataList[0].toString())
            // DramaDetailActivity.initAds reads these static fields, so they must be set before
            // startDramaDetail launches it.
            DramaDetailActivity.pendingDrama = dataList[it].data
            DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
            DramaDetailActivity.startDramaDetail(this)
        }
    }
}
