package com.welsalia.common.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import kotlin.jvm.internal.Ref

/** Interstitial load outcome: [onFailed] runs when no ad comes, so the flow goes on without it. */
class InterstitialAdListener(
    private val loadedAction: (() -> Unit)?,
    private val failedHook: ((AdError) -> Unit)?,
    private val onFailed: () -> Unit,
) {
    fun onLoaded() {
        loadedAction?.invoke()
    }

    /**
     * The hook sees the error first; onFailed runs even without a hook, so the flow never stalls.
     */
    fun onLoadFailed(error: AdError) {
        failedHook?.invoke(error)
        onFailed()
    }
}

/** Interstitial show outcome: [onClosed] runs once the ad is closed. */
class InterstitialShowCallback(
    private val shownAction: ((ATAdInfo) -> Unit)?,
    private val onClosed: () -> Unit,
) {
    fun onShow(info: ATAdInfo) {
        shownAction?.invoke(info)
    }

    /**
     * onClosed runs on every close, whatever info says.
     */
    fun onClose(info: ATAdInfo) {
        onClosed()
    }
}

/** Rewarded-video load outcome: no ad means no reward. */
class RewardAdLoadCallback(
    private val failedHook: (() -> Unit)?,
    private val onResult: (Boolean) -> Unit,
) {
    fun onLoadFailed() {
        failedHook?.invoke()
        onResult(false)
    }
}

/** Rewarded-video show outcome: on close, [onResult] gets whether the reward was earned. */
class RewardAdShowCallback(
    private val shownAction: ((ATAdInfo?) -> Unit)?,
    private val rewarded: Ref.BooleanRef,
    private val onResult: (Boolean) -> Unit,
) {
    fun onShow(info: ATAdInfo?) {
        shownAction?.invoke(info)
    }

    /**
     * May arrive more than once; the flag just stays true.
     */
    fun onReward() {
        rewarded.element = true
    }

    /**
     * Only a reward reported before close counts; closed without one gives false.
     */
    fun onClose() {
        onResult(rewarded.element)
    }
}
