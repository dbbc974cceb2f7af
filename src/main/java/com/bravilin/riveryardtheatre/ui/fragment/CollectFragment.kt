/*
 * Shows the logged-in user's favorited dramas in a list. A click either toggles that item's
 * selection while edit mode is on, or opens the drama's detail screen. Loading starts from two
 * places: the app-wide login state observed in initViews, and every onResume. Both call
 * loadFavorites only when the user is logged in. The view model's collectedDramas LiveData fills
 * the adapter, and the click handler reads the same LiveData, so a clicked position indexes the
 * list currently shown.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.FragmentMyFollowBinding
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity
import com.bravilin.riveryardtheatre.ui.adapter.FollowDramaAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bravilin.riveryardtheatre.util.observeAppViewModel
import com.bravilin.riveryardtheatre.util.setData
import com.bravilin.riveryardtheatre.util.setOnItemClickListener
import com.bravilin.riveryardtheatre.viewmodel.CollectViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that displays a list of collected/favorited dramas.
 *
 * Features:
 * - Edit mode for batch selection
 */
class CollectFragment : BaseFragment<FragmentMyFollowBinding, CollectViewModel>() {

    private val collectViewModel by viewModel<CollectViewModel>()
    /**
     * The adapter is created lazily, on first use. It receives the editEnabled LiveData object
     * itself rather than its current value.
     */
    private val followAdapter by lazy { FollowDramaAdapter(viewModel.editEnabled) }

    override fun createViewModel(): CollectViewModel {
        return collectViewModel
    }

    override fun initViews() {
        observeAppViewModel({ isLoggedIn }) { isLogin ->
            if (isLogin == true) {
                viewModel.loadFavorites()
            }
        }
        viewModel.collectedDramas.observe(this) { dramas ->
                followAdapter.setData(dramas)
        }
    }

    override fun initData() {
        showAd(AdConstants.AdOption.interAdMyFollow)
    }

    override fun initListeners() {
        // 处理列表项点击逻辑
        followAdapter.setOnItemClickListener { position ->
            val dramas = viewModel.collectedDramas.value ?: return@setOnItemClickListener
            if (viewModel.editEnabled.value == true) {
                // 管理模式下，点击选择/取消选择
                dramas[position].isSelect.value = !dramas[position].isSelect.value!!
            } else {
                // 非管理模式下，跳转到详情页
                DramaDetailActivity.pendingDrama = dramas[position].data
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.startDramaDetail(requireActivity())
            }
        }
    }

    override fun initObservers() {
        (binding as FragmentMyFollowBinding).rvFollow.adapter = followAdapter
    }

    /**
     * Gives the data-binding layout this fragment as its click handler and the view model as its
     * data source.
     */
    override fun initAds() {
        (binding as FragmentMyFollowBinding).setOnClickListener(this)
        (binding as FragmentMyFollowBinding).viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // 页面可见时更新收藏列表
        if (MyApplication.instance.viewModel.isLoggedIn.value == true) {
            viewModel.loadFavorites()
        }

    }
}
