package com.bravilin.riveryardtheatre.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bravilin.riveryardtheatre.databinding.FragmentTheaterBinding
import com.bravilin.riveryardtheatre.ui.adapter.HomePageAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bravilin.riveryardtheatre.viewmodel.MainViewModel
import com.bravilin.riveryardtheatre.viewmodel.TheaterViewModel

/**
 * 剧场: the hot list and the short videos under two top tabs, with the search box (its binding
 * opens the search page with the activity's dramas).
 */
class TheaterFragment : BaseFragment<FragmentTheaterBinding, TheaterViewModel>() {
    val mainViewModel: MainViewModel by activityViewModels()
    private val pages = arrayListOf<Fragment>(HotDramaListFragment(), LittleVideoFragment())

    override fun initAds() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun initViews() {
        viewModel.selectedTab.observe(this) { binding.viewPager.currentItem = it }
    }

    override fun initObservers() {
        binding.viewPager.adapter = HomePageAdapter(childFragmentManager, pages)
    }

    override fun initData() {
    }

    override fun initListeners() {
    }
}
