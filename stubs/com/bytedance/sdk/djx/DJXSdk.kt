// Stand-in for the drama-content SDK (DJX): start, widget factory and service. It starts at once;
// the widgets hold an empty page and the service answers from a local store of what was favoured
// and watched.
package com.bytedance.sdk.djx

import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams

object DJXSdk {
    private var config: DJXSdkConfig? = null
    private var started = false
    private val service = LocalDramaService()

    @JvmStatic
    fun init(context: Context, settingFile: String, config: DJXSdkConfig) {
        this.config = config
    }

    @JvmStatic
    fun start(listener: StartListener?) {
        started = config != null
        listener?.onStartComplete(started, if (started) "success" else "not initialised", if (started) null else DJXError(-1, "init first"))
    }

    @JvmStatic
    fun isStartSuccess() = started

    @JvmStatic
    fun factory(): IDJXWidgetFactory = WidgetFactory

    @JvmStatic
    fun service(): IDJXService = service

    interface StartListener {
        fun onStartComplete(isSuccess: Boolean, message: String?, error: DJXError?)
    }

    private object WidgetFactory : IDJXWidgetFactory {
        override fun createDraw(params: DJXWidgetDrawParams): IDJXWidget = Widget()

        override fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXWidget {
            service.watched(params.id, params.index)
            return Widget()
        }
    }

    private class Widget : IDJXWidget {
        override val fragment: Fragment = Fragment()
        override fun setCurrentDramaIndex(index: Int) {}
        override fun destroy() {}
    }
}

class DJXSdkConfig private constructor(val debug: Boolean, val newUser: Boolean) {
    var privacyController: IDJXPrivacyController? = null
        private set

    fun setPrivacyController(controller: IDJXPrivacyController?) {
        privacyController = controller
    }

    class Builder {
        private var debug = false
        private var newUser = false
        fun debug(b: Boolean) = apply { debug = b }
        fun newUser(b: Boolean) = apply { newUser = b }
        fun build() = DJXSdkConfig(debug, newUser)
    }
}

abstract class IDJXPrivacyController {
    open fun isTeenagerMode() = false
}

class DJXRewardAdResult(val isVerify: Boolean)
