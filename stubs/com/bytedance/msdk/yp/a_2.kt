// Stand-in for the mediation SDK's (msdk) storage helper: its stored value as text.
package com.bytedance.msdk.yp

interface a_2 {
    fun ol(): String?
}
