/*
 * Acts only for kind 2 with a true value; null and false are ignored. Kind 2 requires the fragment
 * to be a MineFragment, because it is cast without a check.
 */
package com.welsalia.base.arch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bravilin.riveryardtheatre.ui.fragment.MineFragment

/** Login-state observer of a page; kind 2, the mine page, reloads its watch history on login. */
class LoginStateObserver(private val fragment: Fragment, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (kind == 2 && value == true) (fragment as MineFragment).viewModel.getHistory()
    }
}
