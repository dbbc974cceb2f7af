/*
 * Custom controller for the ad SDK that denies location and Android ID access and reports a
 * privacy map holding "mcod" set to "0".
 */
package app.sdk

import com.bytedance.sdk.openadsdk.TTCustomController

internal class AdCustomController : TTCustomController() {
    override fun isCanUseLocation(): Boolean {
        return false
    }

    override fun userPrivacyConfig(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["mcod"] = "0"
        return map
    }

    override fun isCanUseAndroidId(): Boolean {
        return false
    }
}
