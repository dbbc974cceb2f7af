/*
 * Logs the DP SDK start result and message, then passes only the success flag to the short-video
 * callback.
 */
package app.sdk

import app.media.load.AppLog2
import com.bytedance.sdk.dp.DPSdk
import com.bravilin.riveryardtheatre.app.MyApplication.AdSdkInitCallback.ShortVideoCallback

internal class DpStartListener(
    private val callback: ShortVideoCallback
) : DPSdk.StartListener {

    override fun onStartComplete(success: Boolean, msg: String?) {
        AppLog2.log("穿山甲_小视频 start result=${success}, msg=${msg}")
        callback.invoke(success)
    }
}
