/*
 * Lists the dramas held in AuditTheaterViewModel.auditResults and opens the detail screen for the
 * one tapped. Each emitted list is passed to the adapter through ListSubmitObserver. A click reads
 * the same LiveData by position, writes the drama and an entry source into static fields on
 * DramaDetailActivity, and only then starts it.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity
import com.bravilin.riveryardtheatre.ui.activity.ListSubmitObserver
import com.bravilin.riveryardtheatre.ui.adapter.DramaAdapter
import com.bravilin.riveryardtheatre.databinding.FragmentAuditTheaterBinding
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bravilin.riveryardtheatre.util.observeAppViewModel
import com.bravilin.riveryardtheatre.util.setData
import com.bravilin.riveryardtheatre.util.setOnItemClickListener
import com.bravilin.riveryardtheatre.viewmodel.AuditTheaterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuditTheaterFragment : BaseFragment<FragmentAuditTheaterBinding, AuditTheaterViewModel>() {
    /**
     * The Koin-provided instance, which createViewModel hands to the base class.
     */
    private val auditViewModel by viewModel<AuditTheaterViewModel>()
    override fun createViewModel() = auditViewModel
    /**
     * Lazy, so initListeners and initObservers both use the one adapter instance, created on first
     * access.
     */
    private val adapter by lazy { DramaAdapter() }

    override fun initViews() {
        // isLoggedIn changes are handed to FragmentObserver with index 0.
        observeAppViewModel({ isLoggedIn }, FragmentObserver(this, 0))
        // Each list the LiveData emits is handed to adapter.setData; 1 is the index passed to
        // ListSubmitObserver.
        viewModel.auditResults.observe(this, ListSubmitObserver({ list: List<DJXDrama> -> adapter.setData(list) }, 1))
    }

    override fun initData() {

    }

    override fun initListeners() {
        adapter.setOnItemClickListener { position ->
            viewModel.auditResults.value?.let { dramas ->
                DramaDetailActivity.pendingDrama = dramas[position]
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.DramaDetailNavigator.startDramaDetail(requireActivity())
            }
        }
    }

    override fun initObservers() {
        binding.rvDrama.adapter = adapter
    }

    override fun initAds() {
        // The binding gets this fragment as its click handler and the view model for its layout
        // expressions.
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }
}
