/*
 * Shows drama categories and the dramas of the selected category, driven by LiveData in
 * TheaterListViewModel. A login-state change loads the category titles once and re-sends the
 * selected index. The selection observer then asks the DJX SDK for that category's first page, and
 * a TheaterPagedListCallback receives the view model and index. Titles and dramas go to their
 * adapters, and recommended items are copied into the activity-scoped MainViewModel. A tapped
 * drama is stored on DramaDetailActivity before that screen opens.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import androidx.fragment.app.activityViewModels
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.FragmentTheaterListBinding
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity
import com.bravilin.riveryardtheatre.ui.adapter.DramaAdapter
import com.bravilin.riveryardtheatre.ui.adapter.DramaCategoryAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bravilin.riveryardtheatre.util.observeAppViewModel
import com.bravilin.riveryardtheatre.util.setData
import com.bravilin.riveryardtheatre.util.setOnItemClickListener
import com.bravilin.riveryardtheatre.viewmodel.MainViewModel
import com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel
import app.callback3.TheaterPagedListCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class TheaterListFragment : BaseFragment<FragmentTheaterListBinding, TheaterListViewModel>() {

    private val theaterViewModel: TheaterListViewModel by viewModel()

    override fun createViewModel() = theaterViewModel

    /**
     * Lazy, so the adapter is built after the view model exists; it gets the same selectedCategory
     * LiveData that category clicks write to.
     */
    private val categoryAdapter by lazy { DramaCategoryAdapter(viewModel.selectedCategory) }
    private val dramaAdapter by lazy { DramaAdapter() }
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun initViews() {
        observeAppViewModel({ isLoggedIn }) {
            // The categories load once the drama SDK has started.
            if (it == true && viewModel.titles.value == null) viewModel.refresh()
            // 重新发送当前分类以刷新列表
            viewModel.selectedCategory.value = viewModel.selectedCategory.value
        }

        viewModel.selectedCategory.observe(this) {
            // -1 means no category is chosen, so no request is made.
            if (viewModel.selectedCategory.value == -1) return@observe

            // Returns while titles are null or empty; the titles observer only fills the adapter,
            // so a later selection or login change must re-send the index.
            val titles = viewModel.titles.value?.takeIf { it.isNotEmpty() } ?: return@observe

            val index = viewModel.selectedCategory.value ?: return@observe
            val title = titles[index] // 获取分类名

            // Requests page 1 with 60 items for the category at the index; for example, index 2 of
            // [A, B, C] asks for C.
            DJXSdk.service().requestDramaByCategory(
                title,
                1,
                60,
                TheaterPagedListCallback(viewModel, index)
            )
        }

        viewModel.titles.observe(this) {
            categoryAdapter.setData(it)
        }

        viewModel.dramas.observe(this) {
            dramaAdapter.setData(it)
        }

        viewModel.recommended.observe(this) {
            mainViewModel.dramas.value = it
        }
    }

    override fun initListeners() {
        categoryAdapter.setOnItemClickListener {
            // 更新选中分类
            viewModel.selectedCategory.value = it
            showAd(AdConstants.AdOption.interAdTheaterTab)
        }

        dramaAdapter.setOnItemClickListener {
            viewModel.isRefreshing.value = false
            viewModel.dramas.value?.let { list ->
                DramaDetailActivity.pendingDrama = list[it]
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.DramaDetailNavigator
                    .startDramaDetail(requireActivity())
            }
        }
    }

    override fun initObservers() {
        binding.rvCategory.adapter = categoryAdapter
        binding.rvDrama.adapter = dramaAdapter
    }

    override fun initAds() {
        binding.apply {
            // The layout binding gets this fragment as its click listener and the view model as
            // its data source.
            onClickListener = this@TheaterListFragment
            viewModel = this@TheaterListFragment.viewModel
        }
    }

    /**
     * Nothing loads here; category data is requested from the login observer in initViews.
     */
    override fun initData() {
    }
}
