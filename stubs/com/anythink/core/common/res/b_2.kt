// Stand-in for TopOn's (AnyThink) resource store of the SDK's context.
package com.anythink.core.common.res

import android.content.Context

class b_2 private constructor(val context: Context?) {
    companion object {
        @JvmStatic
        fun a(context: Context?) = b_2(context)
    }
}
