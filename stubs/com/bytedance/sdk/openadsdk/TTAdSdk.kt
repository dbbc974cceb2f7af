// Stand-in for the ad SDK (TTAdSdk / Pangle): init keeps the config and start reports success.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    private var config: TTAdConfig? = null

    @JvmStatic
    fun init(context: Context, config: TTAdConfig) {
        this.config = config
    }

    @JvmStatic
    fun start(callback: Callback) {
        if (config != null) callback.success() else callback.fail(4000, "init first")
    }

    interface Callback {
        fun success()
        fun fail(code: Int, msg: String?)
    }
}

class TTAdConfig private constructor(val appId: String?, val customController: TTCustomController?, val options: Map<String, Any?>) {
    class Builder {
        private var appId: String? = null
        private var controller: TTCustomController? = null
        private val options = HashMap<String, Any?>()
        fun appId(id: String) = apply { appId = id }
        fun titleBarTheme(theme: Int) = apply { options["titleBarTheme"] = theme }
        fun allowShowNotify(b: Boolean) = apply { options["allowShowNotify"] = b }
        fun supportMultiProcess(b: Boolean) = apply { options["supportMultiProcess"] = b }
        fun useMediation(b: Boolean) = apply { options["useMediation"] = b }
        fun debug(b: Boolean) = apply { options["debug"] = b }
        fun customController(c: TTCustomController) = apply { controller = c }
        fun build() = TTAdConfig(appId, controller, options)
    }
}

abstract class TTCustomController {
    open fun isCanUseLocation() = true
    open fun isCanUseAndroidId() = true
    open fun userPrivacyConfig(): Map<String, Any>? = null
}
