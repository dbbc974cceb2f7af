package com.welsalia.base.arch

import android.view.View
import androidx.fragment.app.DialogFragment

/** A dialog button's click; kind 3, the unlock dialog's VIP button, closes the dialog. */
class IndexedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 3) (target as DialogFragment).dismiss()
    }
}
