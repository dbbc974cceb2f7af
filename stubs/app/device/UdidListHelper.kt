// Stand-in for the AppLog SDK's udid list holder (not served): the device's udids, one per SIM slot,
// once read.
package app.device

import app.analytics.JsonEventHandler
import org.json.JSONArray

object UdidListHelper {
    @JvmField var udids: List<String>? = null
    @JvmField val logTags = listOf("UdidList")

    /** A stored list is usable when it holds udids and each is valid. */
    @JvmStatic
    fun isValidList(list: JSONArray): Boolean = list.length() > 0 &&
        (0 until list.length()).all { JsonEventHandler.StringUtils.isValidUdid(list.optString(it)) }
}
