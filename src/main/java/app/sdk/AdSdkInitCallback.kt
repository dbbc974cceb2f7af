/*
 * Adapts the ad SDK init callback to the application's callback, forwarding failure code, message
 * and success; a null target drops them.
 */
package app.sdk

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bravilin.riveryardtheatre.app.MyApplication

internal class AdSdkInitCallback(
    private val callback: MyApplication.AdSdkInitCallback?
) : TTAdSdk.Callback {

    override fun fail(code: Int, message: String?) {
        callback?.fail(code, message)
    }

    override fun success() {
        callback?.success()
    }
}
