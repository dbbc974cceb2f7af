/*
 * Keeps aggregate entries by key, with a way to read all entries and to clear them.
 */
package com.bytedance.applog.aggregation

interface AggregateStore {
    fun get(key: String): AggregateEntry?
    val all: List<AggregateEntry>

    fun insert(key: String, entry: AggregateEntry)

    fun update(key: String, entry: AggregateEntry)
    fun clear()

}
