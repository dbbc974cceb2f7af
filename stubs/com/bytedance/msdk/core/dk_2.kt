// Stand-in for the mediation SDK's (msdk) core: its context, none as the SDK is not started here.
package com.bytedance.msdk.core

import android.content.Context

object dk_2 {
    fun getContext(): Context? = null
}
