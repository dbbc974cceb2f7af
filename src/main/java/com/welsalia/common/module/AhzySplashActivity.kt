package com.welsalia.common.module

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ads.TopOnCallbackHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.welsalia.common.AhzyApplication
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.welsalia.topon.module.reward.RewardAdHelper

/**
 * Launcher page: asks for the privacy agreement on first run, waits for the ad options, preloads
 * the ads of [adConfigs], shows the splash ad of [placementId], then [openMainActivity].
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    class AdConfig(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    abstract fun getLayoutId(): Int
    abstract fun placementId(): String
    abstract fun openMainActivity()
    open fun adConfigs(): List<AdConfig> = emptyList()

    private val app get() = application as AhzyApplication
    /**
     * Guards openAdPage: the observer can fire again, and a second run would preload and load the
     * splash twice.
     */
    private var adPageOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Before agreement the SDKs are not started, so nothing may wait on ad options until the
        // user consents.
        if (app.isPrivacyAgreed()) waitForAdOptions() else showPrivacyDialog()
    }

    private fun showPrivacyDialog() {
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》。同意后我们才会启动广告与内容服务。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                app.agreePrivacy()
                // agreePrivacy has only launched the start; the observer waits for adOptionLoaded
                // to turn true.
                waitForAdOptions()
            }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
    }

    private fun waitForAdOptions() {
        // LiveData hands over its current value at once, so options already loaded open the ad
        // page straight away.
        app.adOptionLoaded.observe(this) { loaded -> if (loaded) openAdPage() }
    }

    private fun openAdPage() {
        if (adPageOpened) return
        adPageOpened = true
        app.onOpenAdPage()
        adConfigs().forEach { config ->
            config.placementIds.forEach { id ->
                when (config.adType) {
                    TopOnGlobalCallBack.AdType.INTERSTITIAL -> InterstitialAdHelper.preload(this, id)
                    TopOnGlobalCallBack.AdType.REWARD -> RewardAdHelper.preload(this, id)
                    // The splash ad is loaded on its own below, so splash ids here are skipped.
                    TopOnGlobalCallBack.AdType.SPLASH -> Unit
                }
            }
        }
        // Preloads above still run; only the splash is skipped.
        if (!AdSwitchUtil.isAdEnabled()) {
            enterMain()
            return
        }
        val container = FrameLayout(this)
        addContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // lateinit so the listener can refer to the ad it is handed to.
        lateinit var splashAd: ATSplashAd
        splashAd = ATSplashAd(this, placementId(), object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                // Loaded too late: go on without showing it.
                if (isTimeout) enterMain() else splashAd.show(this@AhzySplashActivity, container)
            }

            override fun onNoAdError(error: AdError) = enterMain()

            override fun onAdShow(info: ATAdInfo) {
                TopOnCallbackHolder.globalCallback?.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, info)
            }

            override fun onAdDismiss(info: ATAdInfo) {
                TopOnCallbackHolder.globalCallback?.onAdClose(TopOnGlobalCallBack.AdType.SPLASH, info)
                enterMain()
            }
        })
        splashAd.loadAd()
    }

    private fun enterMain() {
        // Timeout, error and dismiss can all reach here; finish sets isFinishing, so only the
        // first opens the main page.
        if (isFinishing) return
        openMainActivity()
        finish()
    }
}
