/*
 * Implements the aggregation API. With a looper, all metric work runs on that looper's handler;
 * without one it runs inline. Every metric it creates shares its store and posts updates through
 * it.
 */
package com.bytedance.applog.aggregation

import android.os.Handler
import android.os.Looper
import app.analytics.AggregationFilter

internal class AggregationManager(
    cache: AggregateStore,
    looper: Looper?,
) : AggregationApi, Poster {
    private val cache: AggregateStore = cache

    private val handler = looper?.let { Handler(it) }
    private val metrics = ArrayList<AggregateMetric>()



    override fun post(function: () -> Unit) {
        if (handler == null) {
            function.invoke()
        } else {
            handler.post { function.invoke() }
        }
    }

    override fun createMetric(
        name: String,
        flags: Int,
        dimensions: List<String>?,
        buckets: List<Number>?,
    ): AggregateMetric {
        // Sorting makes dimension lists given in different orders build the same dimension key
        // text.
        return AggregateMetric(name, flags, dimensions?.sorted(), buckets, cache, this)
            .also { metrics.add(it) }
    }

    override fun flush(callback: AggregationFilter) {
        post {
            // Reading and clearing happen in one posted task, so records posted before the flush
            // fall into this batch and later ones start afresh.
            val all = cache.all
            cache.clear()
            callback.filter(all)
        }
    }

}
