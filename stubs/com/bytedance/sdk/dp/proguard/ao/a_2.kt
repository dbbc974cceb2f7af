// Stand-in for the short-video SDK's (DP) request builder: parameters added one by one.
package com.bytedance.sdk.dp.proguard.ao

class a_2 {
    val params = LinkedHashMap<String, Any?>()

    fun a(key: String, value: Any?) = apply { params[key] = value }
}
