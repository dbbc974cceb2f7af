/*
 * A single shared action that does nothing, for callbacks that need no follow-up.
 */
package com.bravilin.riveryardtheatre.ui.base

/**
 * 空
 */
object DefaultNoOpAction : () -> Unit {
    override fun invoke() {}
}
