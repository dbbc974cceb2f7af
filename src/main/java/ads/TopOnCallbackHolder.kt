/*
 * Holds one process-wide ad id and global ad callback, both nullable.
 */
package ads

import com.welsalia.topon.TopOnGlobalCallBack

/**
 * 全局的 topon 回调
 */
object TopOnCallbackHolder {
    @JvmField
    var adId: String? = null
    @JvmField
    var globalCallback: TopOnGlobalCallBack? = null
}
