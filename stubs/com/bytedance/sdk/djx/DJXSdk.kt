// Stand-in for the drama-content SDK (DJX): start, widget factory and service. It starts at once;
// the service answers from the catalogue data file beside it. The feed widget shows the catalogue's
// dramas and the detail widget a drama's episodes as plain pages (PlainPage), calling the listeners
// the app hands them; past the free episodes, the app's unlock listener and its reward ad decide.
package com.bytedance.sdk.djx

import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.sdk.PlainPages
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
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
        override fun createDraw(params: DJXWidgetDrawParams): IDJXWidget = DrawWidget(params)

        override fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXWidget = DetailWidget(params)
    }

    /** The feed: a page for each drama of the catalogue, round again; a tap enters the drama. */
    private class DrawWidget(private val params: DJXWidgetDrawParams) : PlainPages(), IDJXWidget {
        private val dramas = service.catalogue()
        private val drama get() = dramas[position % dramas.size]
        override val fragment: Fragment get() = page

        override fun text() = "${drama.title}\n${drama.desc}\n共${drama.total}集，点击观看"

        override fun tap() {
            params.enterDelegate?.onEnter(page.context, drama, drama.index)
        }

        override fun shown() {
            params.listener?.onDJXPageChange(position, hashMapOf<String, Any>("drama_id" to drama.id))
        }

        override fun setCurrentDramaIndex(index: Int) = open(index)
        override fun destroy() {}
    }

    /**
     * A drama's episodes, position being the episode (from 1). The free ones and those unlocked
     * before open at once; any other opens only when the app's unlock listener confirms and the
     * reward is verified.
     */
    private class DetailWidget(params: DJXWidgetDramaDetailParams) : PlainPages(), IDJXWidget {
        private val config = params.config
        private val drama = service.drama(params.id)
        override val first = params.index.coerceAtLeast(1)
        override val nextText = "下一集"
        override val fragment: Fragment get() = page

        override fun text() = "${drama.title}\n第${position}集 / 共${drama.total}集"

        override fun open(position: Int) {
            if (position > drama.total) return
            if (position <= config.freeSet || position in service.unlocked[drama.id].orEmpty()) return show(position)
            val listener = config.unlockListener ?: return
            listener.unlockFlowStart(drama, object : IDJXDramaUnlockListener.UnlockCallback {
                override fun onConfirm(info: DJXDramaUnlockInfo) {
                    if (info.cancelUnlock) return listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.END_CANCEL, null)
                    val reward = object : IDJXDramaUnlockListener.CustomAdCallback {
                        override fun onShow(ecpm: String) {}

                        override fun onRewardVerify(result: DJXRewardAdResult) {
                            if (result.isVerify) {
                                service.unlocked.getOrPut(drama.id) { HashSet() }.addAll(position until position + info.lockSet.coerceAtLeast(1))
                                show(position)
                            }
                            listener.unlockFlowEnd(drama, if (result.isVerify) null else IDJXDramaUnlockListener.UnlockErrorStatus.END_ERROR, null)
                        }
                    }
                    // In the common mode the SDK shows its own ad; this stand-in's is verified at once.
                    if (config.unlockMode == DJXDramaUnlockAdMode.MODE_SPECIFIC) listener.showCustomAd(drama, reward)
                    else reward.onRewardVerify(DJXRewardAdResult(true))
                }
            }, null)
        }

        override fun shown() {
            service.watched(drama.id, position)
            val info = hashMapOf<String, Any>("drama_id" to drama.id, "index" to position)
            config.listener?.onDJXPageChange(position - 1, info)
            config.adListener?.onDJXAdShow(info)
        }

        override fun setCurrentDramaIndex(index: Int) = open(index)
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
