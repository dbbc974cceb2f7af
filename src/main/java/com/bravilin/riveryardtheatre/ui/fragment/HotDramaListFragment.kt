/*
 * Shows the hot-drama list from drama data shared at activity scope and opens the detail screen
 * for a tapped item. The observer set in initViews pushes each new list into the adapter.
 * initObservers attaches that same adapter to the RecyclerView, and the click listener reads the
 * current list again to pick the item.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import androidx.fragment.app.activityViewModels
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bravilin.riveryardtheatre.databinding.FragmentHotDramaListBinding
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity
import com.bravilin.riveryardtheatre.ui.adapter.HotDramaAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bravilin.riveryardtheatre.util.setData
import com.bravilin.riveryardtheatre.util.setOnItemClickListener
import com.bravilin.riveryardtheatre.viewmodel.HotDramaListViewModel
import com.bravilin.riveryardtheatre.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 热播剧列表页
 */
class HotDramaListFragment : BaseFragment<FragmentHotDramaListBinding, HotDramaListViewModel>() {
    
    private val hotDramaViewModel: HotDramaListViewModel by viewModel()
    /**
     * Scoped to the host activity, so the list comes from the activity's shared MainViewModel, not
     * from hotDramaViewModel.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    
    private val adapter by lazy { HotDramaAdapter() }
    
    override fun initViews() {
        // 观察剧集数据变化
        mainViewModel.dramas.observe(this) { dramas ->
            adapter.setData(dramas)
        }
    }
    
    override fun initData() {
    }
    
    override fun initListeners() {
        // 列表项点击
        adapter.setOnItemClickListener { position ->
            val dramas = mainViewModel.dramas.value
            // Before the first emission the value is null and a click does nothing.
            if (dramas != null) {
                val drama = dramas[position]
                // 记录待打开的剧集
                DramaDetailActivity.pendingDrama = drama
                // Both static fields are set before the launch call, so the detail screen is
                // started with this drama and the default entry source.
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.startDramaDetail(requireActivity())
            }
        }
    }
    
    override fun initObservers() {
        (binding as FragmentHotDramaListBinding).rvHot.adapter = adapter
    }
    
    override fun createViewModel() = hotDramaViewModel
    
    override fun initAds() {
        (binding as FragmentHotDramaListBinding).onClickListener = this
        (binding as FragmentHotDramaListBinding).viewModel = mViewModel as HotDramaListViewModel
    }
}
