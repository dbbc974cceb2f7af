// Stand-in for TopOn (AnyThink): the callbacks of its ad tracker (com.anythink.basead.c_2).
package com.anythink.basead.b.a

/** Told, when the app comes back, the time it went to the background. */
fun interface b {
    fun a(backgroundTime: Long)
}

/** Told whether an ad's click was interrupted. */
fun interface c {
    fun a(interrupted: Boolean)
}
