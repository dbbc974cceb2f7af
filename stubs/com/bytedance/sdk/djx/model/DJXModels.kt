// Stand-in for the drama-content SDK (DJX): error, extra info, unlock and detail models.
package com.bytedance.sdk.djx.model

import android.view.View
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener

class DJXError(@JvmField val code: Int, @JvmField val msg: String?) {
    override fun toString() = "DJXError(code=$code, msg=$msg)"

    companion object {
        @JvmStatic
        fun build(code: Int, msg: String?) = DJXError(code, msg)
    }
}

class DJXOthers

enum class DJXDramaUnlockAdMode { MODE_COMMON, MODE_SPECIFIC }

enum class DJXDramaUnlockMethod { METHOD_AD }

enum class DJXUnlockModeType { UNLOCKTYPE_DEFAULT, UNLOCKTYPE_CONTINUES }

data class DJXDramaUnlockInfo(
    val id: Long,
    val lockSet: Int,
    val method: DJXDramaUnlockMethod,
    val cancelUnlock: Boolean,
    val unlockType: DJXUnlockModeType = DJXUnlockModeType.UNLOCKTYPE_DEFAULT,
)

/** Options of the drama detail page, kept by name. */
class DJXDramaDetailConfig private constructor(
    val unlockMode: DJXDramaUnlockAdMode,
    val freeSet: Int,
    val unlockListener: IDJXDramaUnlockListener?,
) {
    val options = HashMap<String, Any?>()
    var listener: IDJXDramaListener? = null
        private set
    var adListener: IDJXAdListener? = null
        private set

    fun listener(l: IDJXDramaListener?) = apply { listener = l }
    fun adListener(l: IDJXAdListener?) = apply { adListener = l }
    /**
     * These options are only stored here: no page in this stub reads them, so setting one changes
     * nothing on screen.
     */
    fun infiniteScrollEnabled(b: Boolean) = apply { options["infiniteScrollEnabled"] = b }
    fun hideLikeButton(b: Boolean) = apply { options["hideLikeButton"] = b }
    fun hideFavorButton(b: Boolean) = apply { options["hideFavorButton"] = b }
    fun hideRewardDialog(b: Boolean) = apply { options["hideRewardDialog"] = b }
    fun hideTopInfo(b: Boolean) = apply { options["hideTopInfo"] = b }
    fun hideBottomInfo(b: Boolean) = apply { options["hideBottomInfo"] = b }
    fun hideMore(b: Boolean) = apply { options["hideMore"] = b }
    fun hideCellularToast(b: Boolean) = apply { options["hideCellularToast"] = b }
    fun hideBack(b: Boolean, l: View.OnClickListener?) = apply { options["hideBack"] = b; options["onBack"] = l }
    fun setScriptTipsTopMargin(px: Int) = apply { options["scriptTipsTopMargin"] = px }
    fun setIcpTipsBottomMargin(px: Int) = apply { options["icpTipsBottomMargin"] = px }
    fun setTopOffset(px: Int) = apply { options["topOffset"] = px }
    fun setBottomOffset(px: Int) = apply { options["bottomOffset"] = px }

    companion object {
        @JvmStatic
        fun obtain(mode: DJXDramaUnlockAdMode, freeSet: Int, listener: IDJXDramaUnlockListener?) =
            DJXDramaDetailConfig(mode, freeSet, listener)
    }
}
