package com.welsalia.base.arch

import android.view.View
import androidx.fragment.app.Fragment

/** A page's back button; kind 1 goes back as the system back does: to the previous page, or out. */
class BackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) (target as Fragment).requireActivity().onBackPressed()
    }
}
