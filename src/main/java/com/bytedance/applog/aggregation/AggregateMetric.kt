/*
 * Turns each recorded value into an update of one aggregate entry, keyed by metric name, flags,
 * numeric bucket and dimension values. All work runs inside a task handed to the poster. With a
 * looper, every update then runs on that thread in posting order. The store is read, the entry
 * changed, and the entry written back within that one task.
 */
package com.bytedance.applog.aggregation

import org.json.JSONArray
import org.json.JSONObject

class AggregateMetric internal constructor(
    private val name: String,
    private val flags: Int,
    private val dimensions: List<String>?,
    private val buckets: List<Number>?,
    private val store: AggregateStore,
    private val poster: Poster,
) : MetricRecorder {

    override fun record(value: Any?, params: JSONObject?) {
        poster.post {
            var bucketName: String? = null
            // flag 0x10: group numeric values into buckets
            if ((flags and 0x10) > 0 && !buckets.isNullOrEmpty()) {
                if (value is Number) {
                    val y = value.toDouble()
                    var min = ""
                    var max = "+"
                    for (bucket in buckets) {
                        val x = bucket.toDouble()
                        // The first bound above the value closes the range, and each bound passed
                        // becomes the lower end. With bounds 10, 20 a value 15 gives (10,20), 5
                        // gives (,10) and 25 gives (20,+); a non-numeric value leaves the bucket
                        // null.
                        if (y < x) {
                            max = "%.0f".format(x)
                            break
                        } else {
                            min = "%.0f".format(x)
                        }

                    }
                    bucketName = "($min,$max)"
                }
            }

            // Values are joined with "-" in the dimension order; a missing key or null params
            // shows up as the text null.
            val dimension = dimensions?.map { params?.opt(it) }?.joinToString("-")

            // A null bucket or dimension turns into the text null, so a plain metric named clicks
            // with flags 0 gets the key clicks|0|null|null.
            val key = listOf(name, flags, bucketName, dimension).joinToString("|")

            var entry = store.get(key)
            val new = entry == null
            if (entry == null) {
                // Params are copied only when the entry is first made, so later calls' params
                // never change it. If copying fails partway, the keys copied so far are kept.
                val jsonParams = params?.let {
                    val copy = JSONObject()
                    try {
                        for (paramKey in it.keys()) {
                            copy.put(paramKey, it.opt(paramKey))
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    copy
                }
                entry = AggregateEntry(
                    name = name,
                    key = key,
                    flags = flags,
                    startTime = System.currentTimeMillis(),
                    params = jsonParams,
                    bucket = bucketName,
                )
            }
            entry.count++
            // flag 0x2: accumulate the sum of numeric values
            if (entry.flags and 2 > 0) {
                if (value is Number) {
                    entry.sum += value.toDouble()
                }
            }
            // flag 0x8: keep every recorded value
            if (entry.flags and 8 > 0) {
                entry.also {
                    val values = it.values ?: JSONArray().also { n -> it.values = n }
                    values.put(value)
                }
            }
            entry.lastUpdate = System.currentTimeMillis()
            // The entry was already changed in place, but new keys still go through insert and
            // known ones through update.
            if (new) {
                store.insert(key, entry)
            } else {
                store.update(key, entry)
            }
        }
    }
}
