// Stand-in for TopOn (AnyThink): its settings manager and the app's settings. The settings come
// from TopOn's server, which is not here, so they keep their defaults.
package com.anythink.core.d

import android.content.Context

class c private constructor() {
    val appSetting = a_2()

    companion object {
        private val instance = c()

        @JvmStatic
        fun a(context: Context?) = instance
    }
}

class a_2 {
    /** Whether the settings are only the built-in ones (none fetched yet). */
    fun R() = false

    /** The switch for probing WebView before an ad uses it (1 on). */
    fun aQ() = 0
}
