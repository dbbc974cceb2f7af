// Stand-in for the short-video SDK (DP): it starts at once; its draw widget pages through numbered
// plain pages (PlainPage) and tells the app's draw listener of each one.
package com.bytedance.sdk.dp

import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.PlainPages

object DPSdk {
    private var config: DPSdkConfig? = null
    private var started = false

    @JvmStatic
    fun init(context: Context, settingFile: String, config: DPSdkConfig) {
        this.config = config
    }

    @JvmStatic
    fun start(listener: StartListener?) {
        started = config != null
        listener?.onStartComplete(started, if (started) "success" else "not initialised")
    }

    @JvmStatic
    fun factory(): IDPWidgetFactory = WidgetFactory

    interface StartListener {
        fun onStartComplete(success: Boolean, msg: String?)
    }

    private object WidgetFactory : IDPWidgetFactory {
        override fun createDraw(params: DPWidgetDrawParams): IDPWidget = DrawWidget(params)
    }

    private class DrawWidget(private val params: DPWidgetDrawParams) : PlainPages(), IDPWidget {
        override fun text() = "小视频 ${position + 1}"

        override fun shown() {
            val info = hashMapOf<String, Any>("index" to position)
            params.listener?.onDPPageChange(position, info)
            params.listener?.onDPVideoPlay(info)
        }

        override fun getFragment(): Fragment = page
        override fun destroy() {}
    }
}

interface IDPWidgetFactory {
    fun createDraw(params: DPWidgetDrawParams): IDPWidget?
}

interface IDPWidget {
    fun getFragment(): Fragment
    fun destroy()
}

abstract class IDPPrivacyController {
    open fun isTeenagerMode() = false
}

abstract class IDPDrawListener {
    open fun onDPPageChange(position: Int, params: Map<String, Any>?) {}
    open fun onDPVideoPlay(params: Map<String, Any>?) {}
    open fun onDPVideoPause(params: Map<String, Any>?) {}
    open fun onDPVideoContinue(params: Map<String, Any>?) {}
}

/** Parameters of the short-video feed widget, kept by name. */
class DPWidgetDrawParams private constructor() {
    val options = HashMap<String, Any?>()
    var listener: IDPDrawListener? = null
        private set

    /**
     * These options are only stored here: the draw widget in this stub never reads them, so they
     * change nothing shown.
     */
    fun adOffset(v: Int) = apply { options["adOffset"] = v }
    fun drawContentType(v: Int) = apply { options["drawContentType"] = v }
    fun drawChannelType(v: Int) = apply { options["drawChannelType"] = v }
    fun hideFollow(b: Boolean) = apply { options["hideFollow"] = b }
    fun hideChannelName(b: Boolean) = apply { options["hideChannelName"] = b }
    fun hideClose(b: Boolean, l: View.OnClickListener?) = apply { options["hideClose"] = b; options["onClose"] = l }
    fun listener(l: IDPDrawListener?) = apply { listener = l }
    fun adListener(l: Any?) = apply { options["adListener"] = l }

    companion object {
        @JvmStatic
        fun obtain() = DPWidgetDrawParams()
    }
}

class DPSdkConfig private constructor(val options: Map<String, Any?>) {
    var privacyController: IDPPrivacyController? = null
        private set

    fun setPrivacyController(controller: IDPPrivacyController?) {
        privacyController = controller
    }

    enum class ArticleDetailListTextStyle { FONT_NORMAL, FONT_XL }

    class LuckConfig {
        var application: Application? = null
            private set
        var enableLuck = false
            private set

        fun application(app: Application) = apply { application = app }
        fun enableLuck(b: Boolean) = apply { enableLuck = b }
    }

    class Builder {
        private val options = HashMap<String, Any?>()
        /**
         * The options are only stored: start succeeds whenever init ran, whatever they hold.
         */
        fun debug(b: Boolean) = apply { options["debug"] = b }
        fun disableABTest(b: Boolean) = apply { options["disableABTest"] = b }
        fun newUser(b: Boolean) = apply { options["newUser"] = b }
        fun aliveSeconds(s: Int) = apply { options["aliveSeconds"] = s }
        fun fontStyle(style: ArticleDetailListTextStyle) = apply { options["fontStyle"] = style }
        fun luckConfig(c: LuckConfig) = apply { options["luckConfig"] = c }
        fun build() = DPSdkConfig(options)
    }
}
