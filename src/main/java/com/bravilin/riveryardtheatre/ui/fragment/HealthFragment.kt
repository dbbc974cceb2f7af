/*
 * Shows a list of health tips and opens a detail screen for the tapped one. The view model's
 * healthTips LiveData feeds HealthListAdapter through setList, the adapter is attached to
 * rvHealth, and a tap looks the item up by position in the list held at that moment before
 * starting HealthDetailActivity.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import com.bravilin.riveryardtheatre.databinding.FragmentHealthBinding
import com.bravilin.riveryardtheatre.ui.activity.HealthDetailActivity
import com.bravilin.riveryardtheatre.ui.adapter.HealthListAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bravilin.riveryardtheatre.util.setOnItemClickListener
import com.bravilin.riveryardtheatre.viewmodel.HealthViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HealthFragment : BaseFragment<FragmentHealthBinding, HealthViewModel>() {
    private val healthViewModel : HealthViewModel by viewModel()
    override fun createViewModel() = healthViewModel
    private val adapter by lazy { HealthListAdapter() }

    override fun initViews() {
        // Each emission replaces the adapter's whole list.
        mViewModel.healthTips.observe(this){
            adapter.setList(it)
        }
    }

    override fun initData() {

    }

    override fun initListeners() {
        adapter.setOnItemClickListener { position ->
            mViewModel.healthTips.value?.get(position)?.let {
                HealthDetailActivity.start(requireActivity(), it)
            }
        }
    }

    override fun initObservers() {
        binding.rvHealth.adapter = adapter
    }

    override fun initAds() {
        // The fragment itself is handed to the layout as its click listener.
        binding.onClickListener = this
        binding.viewModel = mViewModel

    }
}
