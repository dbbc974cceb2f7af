package com.bravilin.riveryardtheatre.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.databinding.ActivityDramaDetailBinding
import com.bravilin.riveryardtheatre.ui.base.BaseActivity
import com.bravilin.riveryardtheatre.viewmodel.DramaDetailViewModel
import com.ss.ttm.player.Keep
import listener.AdListenerWrapper
import listener.DramaListenerWrapper
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.ArrayList

@Keep
class DramaDetailActivity : BaseActivity<ActivityDramaDetailBinding, DramaDetailViewModel>() {
    var drama: DJXDrama? = null
    override val viewModel by viewModel<DramaDetailViewModel>()
    private var dramaWidget: IDJXWidget? = null
    private var initialized = false
    private var ready = false

    @JvmField
    var freeEpisodeCount = 5
    private val startIndex by lazy { 1 }
    private val currentDuration by lazy { 0 }
    private val infiniteScrollEnabled by lazy { true }
    private val disabledFlag by lazy { false }
    private val neverFlag by lazy { false }
    private val unlockMode by lazy { DJXDramaUnlockAdMode.MODE_SPECIFIC }
    private val excludeIds = ArrayList<Long>()
    private val includeIds = ArrayList<Long>()
    private val fromGid by lazy { -1L }
    private val dramaListener by lazy { DramaPageAdListener(this) }

    /**
     * pendingDrama is the handoff to the next launch. It is never cleared here, so a launch that
     * skips setting it reuses the previous drama.
     */
    companion object DramaDetailNavigator {
        var pendingDrama: DJXDrama? = null
        var enterFrom: DJXDramaEnterFrom = DJXDramaEnterFrom.DEFAULT

        fun startDramaDetail(context: FragmentActivity) {
            val starter = com.welsalia.base.util.OooO0o_2(context)
            // With CLEAR_TOP plus SINGLE_TOP, Android reuses an existing instance of this activity
            // in the task. Activities above it are finished instead of a new instance being
            // stacked.
            starter.OooO0Oo = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(DramaDetailActivity::class.java, null)
        }
    }

    /**
     * The initialized flag makes the config, widget and fragment get built at most once per
     * instance.
     */
    private fun init() {
        if (initialized) {
            return
        }
        // The episode count comes from AdConstants only when a drama is present. Otherwise the
        // default of 5 stays.
        if (drama != null) freeEpisodeCount = AdConstants.AdOption.dramaFreeNumber
        val mDramaListener = DramaUnlockListener(this)
        val adListener = AdListenerWrapper(null)
        val config = DJXDramaDetailConfig.obtain(
            unlockMode,
            freeEpisodeCount,
            mDramaListener
        )

        config.infiniteScrollEnabled(infiniteScrollEnabled)
        config.listener(DramaListenerWrapper(dramaListener))
        config.adListener(adListener)
        config.hideLikeButton(true)
        config.hideFavorButton(true)
        config.hideRewardDialog(false)
        // 隐藏返回按钮
        config.hideBack(true, null)
        // 隐藏剧集信息
        config.hideTopInfo(false)
        // 隐藏简介信息
        config.hideBottomInfo(com.welsalia.common.util.OooO00o_2.OooO0OO())
        // 隐藏更多按钮
        config.hideMore(true)
        config.hideCellularToast(false)
        // topMargin 设置剧集的标题跟top的距离
        config.setScriptTipsTopMargin(-1)
        config.setIcpTipsBottomMargin(-1)
        config.setTopOffset(-1)
        config.setBottomOffset(-1)
        // Without a drama no widget is created, so no fragment is attached. initialized still
        // becomes true, so later calls do nothing.
        drama?.let { drama0 ->
            dramaWidget = DJXSdk.factory()
                .createDramaDetail(
                    DJXWidgetDramaDetailParams.obtain(
                        drama0.id,
                        drama0.index,
                        config
                    )
                        .currentDuration(currentDuration)
                        .fromGid(fromGid.toString())
                        .from(enterFrom)
                )
        }
        dramaWidget?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flDramaDetail, it.fragment)
                .commit()
        }
        initialized = true
        // The interstitial is considered only after the widget set-up, and only when this check
        // returns true.
        if (com.welsalia.common.util.OooO00o_2.OooO0Oo()) {
            showAd(this, AdConstants.AdOption.interAdDrama)
        }
    }

    override fun initObservers() {

    }

    override fun initAds() {
        drama = pendingDrama
        // init runs only if the SDK has started. The shown code never retries, so otherwise the
        // page stays empty.
        if (DJXSdk.isStartSuccess()){
            init()
        }
    }

    override fun initArguments() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun initListeners() {
    }

    override fun loadData() {
    }

}
