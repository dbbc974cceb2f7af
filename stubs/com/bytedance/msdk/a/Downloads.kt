// Stand-ins for the mediation SDK's (msdk) plug-in downloads: the task listener, the download
// settings (md) and their start (v_2). No plug-in server is rebuilt: nothing is downloaded.
package com.bytedance.msdk.a

import android.content.Context
import com.bytedance.msdk.api.dk.yp
import com.bytedance.msdk.core.g.g
import com.bytedance.msdk.yp.a_2

interface kt

object md {
    @JvmStatic
    fun dk(listener: kt, status: yp, callback: g, storage: a_2, config: HashMap<*, *>) {
    }
}

object v_2 {
    @JvmStatic
    fun dk(context: Context?, manager: kt, tasks: HashMap<*, *>) {
    }
}
