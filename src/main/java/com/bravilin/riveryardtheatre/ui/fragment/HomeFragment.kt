/*
 * Hosts a two-page ViewPager and keeps it in step with HomeViewModel's selectedTab value.
 * selectTab writes that value and requests an ad. The observer then turns the pager, sets the
 * status bar text mode, records the index in the activity-scoped MainViewModel and has the host
 * MainActivity restyle its tab bar.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.FragmentHomeBinding
import com.bravilin.riveryardtheatre.ui.activity.MainActivity
import com.bravilin.riveryardtheatre.ui.adapter.HomePageAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bravilin.riveryardtheatre.viewmodel.HomeViewModel
import com.bravilin.riveryardtheatre.viewmodel.MainViewModel
import statusbar.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {
    private val homeViewModel : HomeViewModel by viewModel()
    override fun createViewModel() = homeViewModel
    private val pages = ArrayList<Fragment>()
    /**
     * Scoped to the host activity, so it is the same instance the activity and its other fragments
     * get.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    val collectFragment by lazy { CollectFragment() }

    override fun initViews() {
        mViewModel.selectedTab.observe(this) { position ->
            binding.vpHome.currentItem = position
            // the first tab uses a different status bar mode than the others
            when(position){
                0 -> StatusBarUtils.setStatusBarTextColor(requireActivity(),false)
                else -> StatusBarUtils.setStatusBarTextColor(requireActivity(),true)
            }
            // The next line's cast requires the host to be MainActivity; any other host throws
            // ClassCastException.
            mainViewModel.selectedIndex = position
            (requireActivity() as MainActivity).updateTabBarStyle()

        }
    }

    override fun initData() {

    }

    /**
     * For example, selectTab(1) sets selectedTab to 1, the observer moves vpHome to
     * collectFragment, passes true for the status bar text and stores 1 in selectedIndex.
     * Assigning value must happen on the main thread.
     */
    fun selectTab(index:Int){
        mViewModel.selectedTab.value = index
        showAd(AdConstants.AdOption.interAdHomeTopTab)
    }

    override fun initListeners() {

    }

    override fun initObservers() {
        // Insertion order fixes the tab indices: 0 is DramaFragment and 1 is collectFragment.
        pages.add(DramaFragment())
        pages.add(collectFragment)
        binding.vpHome.adapter =
            HomePageAdapter(childFragmentManager, pages)
    }

    override fun initAds() {
        binding.viewModel = mViewModel
        binding.onClickListener = this

    }
}
