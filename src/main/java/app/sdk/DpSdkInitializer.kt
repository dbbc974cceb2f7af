/*
 * Sets up and starts the DP short-video SDK. It reads a saved large-font flag, builds the config,
 * attaches the privacy controller, then calls init and start in that order. The start result
 * reaches the caller's callback.
 */
package app.sdk

import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.app.MyApplication.AdSdkInitCallback.ShortVideoCallback

internal object DpSdkInitializer {

    fun initDpSdk(myApplication: MyApplication, callback: ShortVideoCallback) {
        val spDp = myApplication.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE)
        // A missing store or key falls back to false, which selects the normal font.
        val xlFont = spDp?.getBoolean("sp_key_xl_font", false) ?: false
        val builder = DPSdkConfig.Builder()
            .debug(true)
            .disableABTest(false)
            .newUser(false)
            .aliveSeconds(0)
            .fontStyle(
                if (xlFont) DPSdkConfig.ArticleDetailListTextStyle.FONT_XL
                else DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL
            )
            .luckConfig(
                DPSdkConfig
                    .LuckConfig()
                    .application(myApplication)
                    .enableLuck(false)
            )
        val config = builder.build()
        // The privacy controller goes on the built config before init passes that config to the
        // SDK.
        config.setPrivacyController(DpPrivacyController())
        DPSdk.init(myApplication, "SDK_Setting_Csj.json", config)
        // Start runs after init, and DpStartListener forwards its result to the callback.
        DPSdk.start(DpStartListener(callback))
    }
}
