// Stand-in for the mediation SDK's (msdk) stack-trace helpers: a stack as text, a frame a line.
package com.bytedance.msdk.la

object ox {
    @JvmStatic
    fun dk(stack: Array<StackTraceElement>) = stack.joinToString("\n")

    @JvmStatic
    fun yp(stack: Array<StackTraceElement>) = dk(stack)
}
