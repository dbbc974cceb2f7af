/*
 * Observer that calls target as a function for kinds 0 to 2. For other kinds it submits a mutable
 * copy of the list to a BaseListActivity's adapter.
 */
package com.bravilin.riveryardtheatre.ui.activity

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListActivity

class ListSubmitObserver(private val target:Any, private val kind:Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
		when(kind) {
			0->(target as (Any?) -> Unit).invoke(it)
			1->(target as (Any?) -> Unit).invoke(it)
			2->(target as (Any?) -> Unit).invoke(it)
			else->{
			val self=target as BaseListActivity<*, *>
			(self).getListAdapter().submitList((it as List<*>).toMutableList())
			}
		}
    }
}
