/*
 * Declares recording of one value with optional params, both defaulting to null.
 */
package com.bytedance.applog.aggregation

import org.json.JSONObject

interface MetricRecorder {
    fun record(value: Any? = null, params: JSONObject? = null)

}
