package com.welsalia.common

import android.content.Context
import ads.TopOnCallbackHolder
import com.welsalia.advertising.StoreAdvertisingPlugin
import com.welsalia.teenager.TeenagerMode
import com.welsalia.topon.TopOnGlobalCallBack

/** App-wide framework settings the app fills in at start. */
object AppConfig {
    /**
     * Both stay null until the app sets them at start.
     */
    var storeAdvertisingPlugin: StoreAdvertisingPlugin? = null
    var teenagerPlugin: TeenagerMode? = null

    /** What the app changes in the update dialog; each null keeps the framework's own. */
    var updateDialogStyle = UpdateDialogStyle()

    /** Sets the callback told of every TopOn ad; [keepExisting] leaves one already set. */
    fun register(callback: TopOnGlobalCallBack, keepExisting: Boolean) {
        // keepExisting false always replaces; true sets only when no callback is set yet.
        if (!keepExisting || TopOnCallbackHolder.globalCallback == null) {
            TopOnCallbackHolder.globalCallback = callback
        }
    }

    /** No purchase service here: every user is unpaid. */
    fun isVip(context: Context) = false
}

/**
 * Resource ids; each null keeps the framework's layout, top image or confirm background.
 */
class UpdateDialogStyle(val layoutRes: Int? = null, val topImageRes: Int? = null, val confirmBackgroundRes: Int? = null)
