/*
 * Privacy controller for the DJX SDK; teenager mode always reports off.
 */
package app.sdk

import com.bytedance.sdk.djx.IDJXPrivacyController

internal class DjxPrivacyController : IDJXPrivacyController() {

    override fun isTeenagerMode(): Boolean {
        return false
    }
}
