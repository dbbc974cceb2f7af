// Stand-in for the mediation SDK's (msdk) stack-trace helpers: a stack as text, a frame a line; whether a
// stack passes through its code.
package com.bytedance.msdk.la

object ox {
    @JvmStatic
    fun dk(stack: Array<StackTraceElement>) = stack.joinToString("\n")

    @JvmStatic
    fun yp(stack: Array<StackTraceElement>) = dk(stack)
}

/** Whether a stack passes through the mediation SDK's own code. */
object x {
    @JvmStatic
    fun dk(stack: Array<StackTraceElement>) = stack.any { it.className.startsWith("com.bytedance.msdk.") }

    @JvmStatic
    fun yp(stack: Array<StackTraceElement>) = dk(stack)
}
