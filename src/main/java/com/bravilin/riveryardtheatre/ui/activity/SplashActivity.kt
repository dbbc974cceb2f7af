/*
 * Supplies a splash screen to its base class: the layout, a placement id, two ad configurations
 * (one interstitial, one reward, each with a single id) and the screen to open next.
 * openMainActivity sends a first-login user to the guide screen and everyone else to the main
 * screen. onCreate hides the status bar and starts a coroutine, tied to the activity lifecycle,
 * that fills a disabled seek bar step by step and stops at targetProgress.
 */
package com.bravilin.riveryardtheatre.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.bravilin.riveryardtheatre.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarUtils
import user.prefs.UserPrefs

class SplashActivity : AhzySplashActivity() {
    private val placementId = "b676675e6e5528"
    private val adConfigs = listOf(
        AhzySplashActivity.AdConfig(
            arrayOf("b676675e7d02a0"),
            TopOnGlobalCallBack.AdType.INTERSTITIAL
        ),
        AhzySplashActivity.AdConfig(
            arrayOf("b676675e99802b"),
            TopOnGlobalCallBack.AdType.REWARD
        )
    )
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun placementId(): String {
        return placementId
    }

    override fun openMainActivity() {
        val starter = IntentStarter(this)
        // With both flags, if the target activity is already in the task, the activities above it
        // are cleared and that instance is reused instead of a new one being stacked.
        starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The first run shows the guide, whose last page opens MainActivity.
        starter.startActivity(if (UserPrefs.isFirstLogin(application)) LeadActivity::class.java else MainActivity::class.java, null)
    }

    override fun adConfigs(): List<AhzySplashActivity.AdConfig> {
        return adConfigs
    }

    /**
     * The view is looked up on first use, not at construction, when the activity has no views yet.
     */
    private val seekBar by lazy {
        findViewById<SeekBar>(R.id.seek_bar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        StatusBarUtils.hideStatusBar(this)
        StatusBarUtils.setStatusBarColor(this)

        // Disabled so the user cannot drag it; it only displays progress.
        seekBar.isEnabled = false
        seekBar.max = 100
        seekBar.progress = 0

        // Advance the progress bar step by step until it reaches the target value
        this.lifecycleScope.launch {
            // Starting from 0 with one step per 50 ms, it stops at 80 after 80 steps, about 4 s.
            // The < 100 check ends the loop at max if the target is out of range, and a target of
            // 0 means it never runs.
            while (seekBar.progress < 100 && seekBar.progress != targetProgress) {
                seekBar.progress += 1
                delay(50)
            }
        }
    }

    /**
     * Property initializers run at construction, so this value is set before onCreate reads it
     * even though it is declared later.
     */
    private val targetProgress = 80
}
