/*
 * Creates aggregation metrics and, on flush, hands all accumulated entries to a filter callback.
 */
package com.bytedance.applog.aggregation

import app.analytics.AggregationFilter

interface AggregationApi {
    fun createMetric(
        name: String,
        flags: Int,
        dimensions: List<String>?,
        buckets: List<Number>?,
    ): AggregateMetric
    fun flush(callback: AggregationFilter)
}
