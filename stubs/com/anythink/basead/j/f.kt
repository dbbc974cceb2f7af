// Stand-in for TopOn (AnyThink): whether its offline-tracking upload is on; no tracking server here.
package com.anythink.basead.j

class f private constructor() {
    fun b() = false

    companion object {
        private val instance = f()

        @JvmStatic
        fun a() = instance
    }
}
