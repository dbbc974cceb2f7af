// Stand-in for the drama-content SDK (DJX): widget parameters.
package com.bytedance.sdk.djx.params

import android.view.View
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig

/** Parameters of the drama feed ("draw") widget, kept by name. */
class DJXWidgetDrawParams private constructor() {
    val options = HashMap<String, Any?>()
    var listener: IDJXDrawListener? = null
        private set
    var enterDelegate: IDJXDramaDetailDelegate? = null
        private set

    /**
     * These options are only stored here: no widget in this stub reads them, so setting one
     * changes nothing shown.
     */
    fun adOffset(v: Int) = apply { options["adOffset"] = v }
    fun drawContentType(v: Int) = apply { options["drawContentType"] = v }
    fun drawChannelType(v: Int) = apply { options["drawChannelType"] = v }
    fun hideChannelName(b: Boolean) = apply { options["hideChannelName"] = b }
    fun hideLikeButton(b: Boolean) = apply { options["hideLikeButton"] = b }
    fun hideFavorButton(b: Boolean) = apply { options["hideFavorButton"] = b }
    fun hideDramaInfo(b: Boolean) = apply { options["hideDramaInfo"] = b }
    fun hideDramaEnter(b: Boolean) = apply { options["hideDramaEnter"] = b }
    fun progressBarStyle(v: Int) = apply { options["progressBarStyle"] = v }
    fun hideClose(b: Boolean, l: View.OnClickListener?) = apply { options["hideClose"] = b; options["onClose"] = l }
    fun dramaFree(v: Int) = apply { options["dramaFree"] = v }
    fun topDramaId(id: Int) = apply { options["topDramaId"] = id }
    fun listener(l: IDJXDrawListener?) = apply { listener = l }
    fun adListener(l: IDJXAdListener?) = apply { options["adListener"] = l }
    fun setEnterDelegate(d: IDJXDramaDetailDelegate?) = apply { enterDelegate = d }
    fun detailConfig(c: DJXDramaDetailConfig?) = apply { options["detailConfig"] = c }

    companion object {
        @JvmStatic
        fun obtain() = DJXWidgetDrawParams()
    }
}

/** Parameters of the drama detail widget. */
class DJXWidgetDramaDetailParams private constructor(
    val id: Long,
    val index: Int,
    val config: DJXDramaDetailConfig,
) {
    var currentDuration = 0
        private set
    var fromGid: String? = null
        private set
    var from = DJXDramaEnterFrom.DEFAULT
        private set

    fun currentDuration(ms: Int) = apply { currentDuration = ms }
    fun fromGid(gid: String?) = apply { fromGid = gid }
    fun from(f: DJXDramaEnterFrom) = apply { from = f }

    enum class DJXDramaEnterFrom { DEFAULT, SKIT_MIXED }

    companion object {
        @JvmStatic
        fun obtain(id: Long, index: Int, config: DJXDramaDetailConfig) = DJXWidgetDramaDetailParams(id, index, config)
    }
}
