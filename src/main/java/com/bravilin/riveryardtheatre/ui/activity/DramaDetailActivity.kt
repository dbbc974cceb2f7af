/*
 * Shows one drama in the SDK's drama detail widget. A caller stores the drama in the companion's
 * pendingDrama and enterFrom, then calls startDramaDetail. initAds copies pendingDrama into drama.
 * Once the SDK reports a successful start, initDetail builds the widget config, creates the widget
 * and places its fragment in fl_container. The initialized flag makes that setup run at most once
 * per instance.
 */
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
import androidx.annotation.Keep
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.common.util.AhzyUtil
import sdk.DjxAdListener
import sdk.DjxDramaListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

@Keep
class DramaDetailActivity : BaseActivity<ActivityDramaDetailBinding, DramaDetailViewModel>() {
    var drama: DJXDrama? = null
    private val detailViewModel by viewModel<DramaDetailViewModel>()
    override fun createViewModel() = detailViewModel
    var dramaWidget: IDJXWidget? = null
    private var initialized = false
    var ready = false

    /**
     * Free episode count passed to the config. The default 5 is used only when drama is null,
     * because otherwise initDetail replaces it with AdConstants.AdOption.dramaFreeNumber.
     */
    @JvmField
    var freeEpisodeCount = 5
    val startIndex = 1
    private val currentDuration by lazy { 0 }
    private val infiniteScrollEnabled by lazy { true }
    val disabledFlag = false
    private val neverFlag by lazy { false }
    private val unlockMode by lazy { DJXDramaUnlockAdMode.MODE_SPECIFIC }
    private val excludeIds = ArrayList<Long>()
    private val includeIds = ArrayList<Long>()
    /**
     * Handed to the widget params as the string "-1".
     */
    private val fromGid by lazy { -1L }
    /**
     * Created on first use in initDetail, where it is wrapped in DjxDramaListener and set as the
     * config's listener.
     */
    private val dramaListener by lazy { DramaPageAdListener(this) }

    /**
     * Static hand-off state that outlives activity instances, so a launch sees whatever the last
     * caller stored until it is overwritten.
     */
    companion object DramaDetailNavigator {
        var pendingDrama: DJXDrama? = null
        var enterFrom: DJXDramaEnterFrom = DJXDramaEnterFrom.DEFAULT

        fun startDramaDetail(context: FragmentActivity) {
            val starter = IntentStarter(context)
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing DramaDetailActivity
            // and reuses that instance once it is on top, instead of creating a new one.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(DramaDetailActivity::class.java, null)
        }
    }

    private fun initDetail() {
        if (initialized) {
            return
        }
        // Must run before obtain below, which reads freeEpisodeCount only once, when the config is
        // built.
        if (drama != null) freeEpisodeCount = AdConstants.AdOption.dramaFreeNumber
        val mDramaListener = DramaUnlockListener(this)
        val adListener = DjxAdListener(null)
        // The unlock mode is MODE_SPECIFIC, and unlock events go to a DramaUnlockListener bound to
        // this activity.
        val config = DJXDramaDetailConfig.obtain(
            unlockMode,
            freeEpisodeCount,
            mDramaListener
        )

        config.infiniteScrollEnabled(infiniteScrollEnabled)
        config.listener(DjxDramaListener(dramaListener))
        config.adListener(adListener)
        config.hideLikeButton(true)
        config.hideFavorButton(true)
        config.hideRewardDialog(false)
        // 隐藏返回按钮
        config.hideBack(true, null)
        // 隐藏剧集信息
        config.hideTopInfo(false)
        // 隐藏简介信息 (in audit mode)
        config.hideBottomInfo(!AhzyUtil.ahzyCheckIsShowIt())
        // 隐藏更多按钮
        config.hideMore(true)
        config.hideCellularToast(false)
        // topMargin 设置剧集的标题跟top的距离
        config.setScriptTipsTopMargin(-1)
        config.setIcpTipsBottomMargin(-1)
        config.setTopOffset(-1)
        config.setBottomOffset(-1)
        // With no drama, dramaWidget stays null and no fragment is added. initialized is still set
        // below, and the interstitial can still show.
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
                .replace(R.id.fl_container, it.fragment)
                .commit()
        }
        // Set only after the fragment commit, so any later call returns at the guard at the top.
        initialized = true
        if (AdSwitchUtil.isAdEnabled()) {
            showAd(this, AdConstants.AdOption.interAdDrama)
        }
    }

    override fun initObservers() {

    }

    override fun initAds() {
        drama = pendingDrama
        // initDetail is reached only from here. If the SDK has not started when initAds runs, this
        // instance shows no widget.
        if (DJXSdk.isStartSuccess()){
            initDetail()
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
