package com.welsalia.common

import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.ShortcutConfig

/** What the app tells the framework about itself. */
interface IAhzyParamsProvider {
    fun storeType(): StoreType
    fun shortcutConfig(): ShortcutConfig
    fun isDebug()
    /**
     * The update dialog shows only when the server's versionCode is higher than this.
     */
    val versionCode: Int
}
