/*
 * Privacy controller for the DP SDK; teenager mode always reports off.
 */
package app.sdk

import com.bytedance.sdk.dp.IDPPrivacyController

internal class DpPrivacyController : IDPPrivacyController() {

    override fun isTeenagerMode(): Boolean {
        return false
    }
}
