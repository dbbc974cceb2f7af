/*
 * Keeps entries in a plain HashMap with no locking. Update replaces the mapping just as insert
 * does, and all returns a new list of the current values.
 */
package com.bytedance.applog.aggregation

class MemoryAggregateStore : AggregateStore {
    private val entries = java.util.HashMap<String, AggregateEntry>()
    override fun get(key: String): AggregateEntry? = entries[key]

    override val all: List<AggregateEntry>
        get() = entries.values.toList()

    override fun insert(key: String, entry: AggregateEntry) {
        entries[key] = entry
    }

    override fun update(key: String, entry: AggregateEntry) = insert(key, entry)

    override fun clear() {
        entries.clear()
    }
}
