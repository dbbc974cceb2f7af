/*
 * A single shared action that does nothing, passed where an ad callback needs no follow-up.
 */
package com.bravilin.riveryardtheatre.ui.base

/**
 * 空
 */
object ActivityNoOpAction : () -> Unit {
    override fun invoke() {}
}
