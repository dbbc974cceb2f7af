/*
 * Collects compile-time SDK identifiers: an app key and a JSON settings file name, plus WeChat and
 * QQ app IDs and keys.
 */
package com.bravilin.riveryardtheatre.data.constant

object SdkKeys {
    const val csjAppKey = "YOUR_CSJ_APP_KEY"
    const val cshSdkJson = "SDK_Setting_Csj.json"

    const val WECAHT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val WECAHT_APP_KEY = "YOUR_WECHAT_APP_KEY"
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    const val QQ_APP_KEY = "YOUR_QQ_APP_KEY"

}
