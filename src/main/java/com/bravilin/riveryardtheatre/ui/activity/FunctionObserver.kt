/*
 * Observer that passes every value to handler; kind does not change the result.
 */
package com.bravilin.riveryardtheatre.ui.activity

import androidx.lifecycle.Observer

class FunctionObserver(private val kind:Int, private val handler:(Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
		when(kind) {
			0->handler.invoke(t)
			else->handler.invoke(t)
		}
    }
}
