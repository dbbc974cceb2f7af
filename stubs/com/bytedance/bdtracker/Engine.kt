// Stand-ins for AppLog SDK internals (not served, names as the SDK ships them): the engine behind an
// AppLogImpl, the session, and the network check the workers and URL params use.
package com.bytedance.bdtracker

import android.content.Context
import android.net.ConnectivityManager
import app.analytics.AppContext
import app.analytics.AppLogImpl
import com.bytedance.applog.InitConfig

/** The engine: the instance it works for (OooO0Oo) and that instance's config manager. */
class OooO0OO_2(@JvmField var OooO0Oo: AppLogImpl?, @JvmField val appContext: AppContext)

/** A session; OooO0o0 is its id. */
class OooO_2(@JvmField val OooO0o0: String)

object t4 {
    enum class NetworkType(val access: String) {
        NONE(""), MOBILE("mobile"), WIFI("wifi");

        /** True when a network is up. */
        fun a() = this != NONE
    }

    /** The active network's type, NONE when there is none or it can't be read (no context either). */
    @JvmStatic
    fun OooO0OO(context: Context?, config: InitConfig?): NetworkType = try {
        val info = (context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        when {
            info == null || !info.isConnected -> NetworkType.NONE
            info.type == ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            else -> NetworkType.MOBILE
        }
    } catch (e: Exception) {
        NetworkType.NONE
    }

    /** The access type sent as "ac": "wifi", "mobile", or "" offline. */
    @JvmStatic
    fun OooO0O0(context: Context, strict: Boolean): String = OooO0OO(context, null).access
}
