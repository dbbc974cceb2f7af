/*
 * Shows the entries of one HealthTip as a list. start puts the tip into the launching intent.
 * initObservers reads it back into the view model's tip value, and the observer set in
 * initListeners passes its healthItem list to the adapter. If the extra is missing or is not a
 * HealthTip, a toast is shown and the screen closes without the interstitial ad.
 */
package com.bravilin.riveryardtheatre.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.IntentStarter
import com.bravilin.riveryardtheatre.data.constant.IntentConstants
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.data.entity.HealthTip
import com.bravilin.riveryardtheatre.databinding.ActivityHealthDetailBinding
import com.bravilin.riveryardtheatre.ui.adapter.HealthDetailAdapter
import com.bravilin.riveryardtheatre.ui.base.BaseActivity
import com.bravilin.riveryardtheatre.viewmodel.HealthDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.ToastUtils

class HealthDetailActivity : BaseActivity<ActivityHealthDetailBinding, HealthDetailViewModel>() {

    private val healthViewModel by viewModel<HealthDetailViewModel>()
    private val adapter by lazy { HealthDetailAdapter() }

    override fun createViewModel() = healthViewModel

    companion object {
        fun start(activity: FragmentActivity, tip: HealthTip) {
            IntentStarter(activity).putExtra(IntentConstants.healthTips, tip).startActivity(HealthDetailActivity::class.java, null)
        }
    }

    override fun initObservers() {

        // The safe cast turns a missing extra, or one of another type, into null, which takes the
        // failure branch below.
        val tip = intent?.getSerializableExtra("healthTips") as? HealthTip

        if (tip != null) {
            viewModel.tip.value = tip
            showAd(AdConstants.AdOption.interAdHealth)
        } else {
            ToastUtils.show(this, "获取数据失败")
            finish()
        }
    }

    override fun initListeners() {
        viewModel.tip.observe(this) {
            adapter.setList(it.healthItem)
        }
    }

    override fun initAds() {
        binding.rvHealth.adapter = adapter

        // 列表底部视图
        val view = View.inflate(this, R.layout.item_health_foot, null)
        // The footer view is inflated without a parent and added once to the end of the list.
        adapter.addFooterView(view)
    }

    override fun initArguments() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }

    /**
     * Left empty because all content comes from the intent extra.
     */
    override fun loadData() {

    }
}
