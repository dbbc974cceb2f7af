// Stand-in for the drama-content SDK's (DJX) internal error text per code and its result callback.
package com.bytedance.sdk.djx.proguard.al

import com.bytedance.sdk.djx.model.DJXError

object b {
    @JvmStatic
    fun a(code: Int) = "error $code"
}

interface c {
    fun a(error: DJXError, userData: Any?)
}
