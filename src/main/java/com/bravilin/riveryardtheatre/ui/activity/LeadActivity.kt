/*
 * Runs a guide screen: each guide image resource from LeadViewModel becomes one CENTER_CROP
 * ImageView, and LeadPagerAdapter attaches and detaches those same views in the ViewPager as pages
 * come and go. initAds installs the adapter and hides the next button. The page listener
 * registered in loadData shows the button, labelled "开始体验", only while the last page is selected.
 * An interstitial for the lead ad option is requested from initObservers.
 */
package com.bravilin.riveryardtheatre.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.ActivityLeadBinding
import com.bravilin.riveryardtheatre.ui.base.BaseActivity
import com.bravilin.riveryardtheatre.viewmodel.LeadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeadActivity : BaseActivity<ActivityLeadBinding, LeadViewModel>() {

    private val leadViewModel: LeadViewModel by viewModel()

    /**加载的引导图*/
    private val leadImages by lazy {
        // Built lazily on first read, which is in initAds. The same ImageView instances are reused
        // whenever the pager recreates a page.
        LeadViewModel.getGuideImages().map {
            ImageView(this).apply {
                setImageResource(it)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    private lateinit var leadPagerAdapter: LeadPagerAdapter

    override fun createViewModel() = leadViewModel

    override fun initObservers() {
        showAd(AdConstants.AdOption.interAdLead)
    }

    override fun initListeners() {
    }

    override fun initAds() {
        leadPagerAdapter = LeadPagerAdapter(leadImages)
        mBinding.vpLead.adapter = leadPagerAdapter
        //按钮先隐藏，到最后一页再显示
        mBinding.btNext.visibility = View.GONE
    }

    override fun initArguments() {
        mBinding.onClickListener = this
        mBinding.viewModel = viewModel
    }

    override fun loadData() {
        // 设置vp滑动监听
        mBinding.vpLead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // The last-page test reads getGuideImages() again, so its size has to match the
                // adapter's count: with 3 images, only position 2 shows the button.
                if (position == LeadViewModel.getGuideImages().size - 1) {
                    mBinding.btNext.text = "开始体验"
                    mBinding.btNext.visibility = View.VISIBLE
                } else {
                    mBinding.btNext.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 引导页ViewPager适配器
     */
    inner class LeadPagerAdapter(private val views: List<ImageView>) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Each position owns exactly one prebuilt view, so removing it here is what lets
            // instantiateItem add the same view again later.
            container.removeView(views[position])
        }

        override fun getCount(): Int = views.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        /**
         * instantiateItem returns the view itself as the page key, so an equality check against
         * the view is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
    }

    companion object {
        private const val INITIAL_PAGE = 0
    }

}
