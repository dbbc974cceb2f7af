// Stand-in for an internal model of the drama-content SDK (DJX): its key.
package com.bytedance.sdk.djx.proguard.j

interface a_2 {
    fun i(): Any?
}
