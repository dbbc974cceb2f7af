// Stand-in for the Baidu ad SDK's internal settings (not served): values by key. No Baidu SDK runs
// here, so no key holds a value.
package com.baidu.mobads.sdk.internal

class c {
    class Entry(private val value: Any?) {
        fun a() = value
    }

    fun a(key: String) = Entry(null)

    companion object {
        private val instance = c()

        @JvmStatic
        fun a() = instance
    }
}
