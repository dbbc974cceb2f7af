// Stand-in for an internal model of the short-video SDK (DP): a pair of texts of its records.
package com.bytedance.sdk.dp.proguard.az

class r {
    class a_2(val first: String, val second: String)
}
