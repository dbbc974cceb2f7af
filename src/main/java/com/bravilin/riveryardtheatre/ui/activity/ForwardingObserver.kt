/*
 * LiveData observer whose action depends on kind. For kinds 0 and 1 it calls target as a function
 * with the value. Any other kind treats target as a CollectFragment.
 */
package com.bravilin.riveryardtheatre.ui.activity

import androidx.lifecycle.Observer
import com.bravilin.riveryardtheatre.ui.fragment.CollectFragment

class ForwardingObserver(private val target:Any, private val kind:Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
		when(kind) {
			0->(target as (Any?) -> Unit).invoke(it)
			1->(target as (Any?) -> Unit).invoke(it)
			else->{
			val self=target as CollectFragment
			 // A null or non-Boolean value throws at this cast.
			 val shouldReload = it as Boolean
			if (shouldReload) {
                self.viewModel.loadFavorites()
            }
			}
		}
    }
}
