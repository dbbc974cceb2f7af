/*
 * Holds the running state of one aggregation key: its count, an optional sum and kept raw values,
 * with creation and last-update times.
 */
package com.bytedance.applog.aggregation

import org.json.JSONArray
import org.json.JSONObject

class AggregateEntry internal constructor(
    val name: String,
    val key: String,
    val flags: Int,
    val startTime: Long,
    val params: JSONObject?,
    val bucket: String?,
) {
    var count: Int = 0
    var sum: Double = 0.0
    var values: JSONArray? = null
    var lastUpdate: Long = startTime
}
