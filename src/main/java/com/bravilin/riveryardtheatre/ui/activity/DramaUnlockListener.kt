/*
 * Runs the drama SDK's episode-unlock flow, paid for with a rewarded ad. unlockFlowStart sets the
 * app-wide loading flag. It may stop early, either for a continuity unlock or when
 * SwitchUtil.freeEpisodeCountEnough() is true. Otherwise it confirms an ad-based unlock starting
 * at the activity's startIndex. showCustomAd clears the loading flag, shows a rewarded ad and
 * reports the result to the SDK callback. The activity's ready field links these steps: it is
 * reset before each ad, set on reward and read when the ad closes.
 */
package com.bravilin.riveryardtheatre.ui.activity

import com.welsalia.common.util.SwitchUtil
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.SimpleRewardAdListener
import com.anythink.core.api.ATAdInfo
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.bravilin.riveryardtheatre.app.MyApplication
import app.media.load.AppLog2
import app.prefs.ToastUtils

class DramaUnlockListener(private val activity: DramaDetailActivity) : IDJXDramaUnlockListener {
    override fun unlockFlowStart(
        drama: DJXDrama, // 剧集信息
        callback: IDJXDramaUnlockListener.UnlockCallback,
        params: Map<String, Any>?
    ) {
        MyApplication.instance.viewModel.isLoading.value = true
        // While disabledFlag is set, a continuity unlock returns without calling the callback, so
        // the loading flag set above stays true.
        if (activity.disabledFlag) {
            if (params?.get("is_continuity_unlock") as? Boolean == true) {
                AppLog2.log("连续解锁")
                return
            }
        }
        // In this case no unlock is confirmed and the drama widget is moved to the episode at
        // freeEpisodeCount.
        if (SwitchUtil.freeEpisodeCountEnough()) {
            ToastUtils.showToast(activity, "暂无更多剧集")
            activity.dramaWidget?.setCurrentDramaIndex(activity.freeEpisodeCount)
            return
        }
        // The unlock mode is continuous only while disabledFlag is set, and default otherwise.
        callback.onConfirm(
            DJXDramaUnlockInfo(
                drama.id,
                activity.startIndex,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                unlockType = if (activity.disabledFlag) DJXUnlockModeType.UNLOCKTYPE_CONTINUES else DJXUnlockModeType.UNLOCKTYPE_DEFAULT,
            )
        )
    }

    override fun showCustomAd(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
        MyApplication.instance.viewModel.isLoading.value = false
        // Resetting ready first means a close without a reward counts as a failure.
        activity.ready = false
        if (SwitchUtil.isAdEnabled()) {
            // The first lambda refreshes the view model and reports a failed unlock with a toast.
            RewardAdHelper.showRewardAd(activity, "YOUR_TOPON_REWARD_PLACEMENT_ID", 10000L, {
                activity.viewModel.refresh()
                callback.onRewardVerify(DJXRewardAdResult(false))
                ToastUtils.showToast(activity, "短剧解锁失败")
            }, object : SimpleRewardAdListener() {
                override fun onReward(info: ATAdInfo?) {
                    activity.ready = true
                }

                override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                    activity.viewModel.refresh()
                    // Success depends on onReward having run before the close. For example, an ad
                    // closed early leaves ready false and is reported as failed.
                    if (activity.ready) {
                        callback.onRewardVerify(DJXRewardAdResult(true))
                        ToastUtils.showToast(activity, "短剧解锁成功")
                    } else {
                        callback.onRewardVerify(DJXRewardAdResult(false))
                        ToastUtils.showToast(activity, "短剧解锁失败")
                    }
                }

                override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
                    // Passes the ad's eCPM as text; a null info gives the string "null".
                    callback.onShow(info?.ecpm.toString())
                }
            })
        } else {
            // With ads disabled, the unlock is reported as failed at once.
            callback.onRewardVerify(DJXRewardAdResult(false))
        }
    }

    override fun unlockFlowEnd(
        drama: DJXDrama, // 剧集信息
        errorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?, // 错误状态信息
        params: Map<String, Any>?
    ) {

    }

}
