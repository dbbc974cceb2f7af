package com.welsalia.base.arch

import android.view.View
import androidx.fragment.app.DialogFragment

/** A dialog button's click; kind 2, the unlock dialog's ad button, closes the dialog. */
class IndexedClickAction(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) (target as DialogFragment).dismiss()
    }
}
