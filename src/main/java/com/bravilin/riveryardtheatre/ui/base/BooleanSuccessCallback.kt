/*
 * Adapts a plain action to a Boolean callback, running it only when it is given true.
 */
package com.bravilin.riveryardtheatre.ui.base

class BooleanSuccessCallback(private val successAction: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            successAction()
        }
    }
}
