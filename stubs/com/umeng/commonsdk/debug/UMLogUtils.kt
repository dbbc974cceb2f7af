// Stand-in for Umeng common (9.6.8 not served): its debug log's link for a message; here the
// message itself.
package com.umeng.commonsdk.debug

object UMLogUtils {
    @JvmStatic
    fun makeUrl(text: String) = text
}
