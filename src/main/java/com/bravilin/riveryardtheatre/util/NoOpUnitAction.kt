/*
 * Singleton no-argument function that does nothing when invoked.
 */
package com.bravilin.riveryardtheatre.util

object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
