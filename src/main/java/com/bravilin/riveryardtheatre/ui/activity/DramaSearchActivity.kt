/*
 * Runs the drama search screen, showing hot dramas, search history and search results in three
 * lists backed by the view model's LiveData. Each observer pushes new data into its adapter, and
 * the results and hot observers also reattach their adapters. When the screen starts it seeds
 * suggestions from the shared hot list and shows an interstitial ad. Taps open the drama detail
 * screen or rerun a search.
 */
package com.bravilin.riveryardtheatre.ui.activity

import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.ActivityDramaSearchBinding
import com.bravilin.riveryardtheatre.ui.adapter.DramaHotAdapter
import com.bravilin.riveryardtheatre.ui.adapter.DramaSearchResultAdapter
import com.bravilin.riveryardtheatre.ui.adapter.SearchHistoryAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseActivity
import com.bravilin.riveryardtheatre.util.setData
import com.bravilin.riveryardtheatre.util.setOnItemClickListener
import com.bravilin.riveryardtheatre.viewmodel.DramaSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DramaSearchActivity : BaseActivity<ActivityDramaSearchBinding, DramaSearchViewModel>() {

    companion object {
        // 搜索页初始展示的热门短剧
        @JvmField
        val hotDramaList = ArrayList<DJXDrama>()
    }

    /**
     * Injected by Koin and handed to the base class through createViewModel.
     */
    private val searchViewModel by viewModel<DramaSearchViewModel>()

    private val resultAdapter by lazy { DramaSearchResultAdapter() }
    private val hotAdapter by lazy { DramaHotAdapter() }
    private val historyAdapter by lazy { SearchHistoryAdapter() }

    override fun createViewModel() = searchViewModel

    override fun initObservers() {
        viewModel.searchResults.observe(this) { list ->
            binding.rvDrams.adapter = resultAdapter
            resultAdapter.setData(list)
        }
        viewModel.suggestions.observe(this) { list ->
            binding.rvHotDrams.adapter = hotAdapter
            hotAdapter.setData(list)
        }
        viewModel.historyList.observe(this) { list ->
            historyAdapter.setData(list)
        }
    }

    override fun initListeners() {
        // Setting this value fires the suggestions observer, which fills the hot adapter with the
        // shared list.
        viewModel.suggestions.value = hotDramaList
        // 进入搜索页展示插屏广告
        BaseActivity.showAd(this, AdConstants.AdOption.interAdSearch)
    }

    override fun loadData() {
        resultAdapter.setOnItemClickListener { position ->
            // 进入短剧详情，传递短剧对象
            viewModel.searchResults.value?.let { list ->
                DramaDetailActivity.pendingDrama = list[position]
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.startDramaDetail(this)
            }
        }
        historyAdapter.setOnItemClickListener { position ->
            viewModel.historyList.value?.get(position)?.let {
                // keyword is set before search() so the search uses the tapped history entry.
                viewModel.keyword.value = it
                viewModel.search()
            }
        }
        hotAdapter.setOnItemClickListener { position ->
            viewModel.suggestions.value?.let { list ->
                DramaDetailActivity.pendingDrama = list[position]
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.startDramaDetail(this)
            }
        }
    }

    override fun initArguments() {
        // Data binding routes layout clicks to this activity.
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun initAds() {
        // 预加载适配器
        binding.rvHistory.adapter = historyAdapter
        binding.rvHotDrams.adapter = hotAdapter
    }
}
