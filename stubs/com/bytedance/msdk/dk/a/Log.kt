// Stand-in for the mediation SDK's (msdk) log text and logger; the text passes unchanged.
package com.bytedance.msdk.dk.a

import android.util.Log

object a_2 {
    @JvmStatic
    fun dk(text: String) = text
}

object v {
    @JvmStatic
    fun kt(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
