package com.welsalia.base.arch

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A dialog's choice button ([index] tells which): the choice closes the dialog.
 */
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as? DialogFragment)?.dismiss()
    }
}

/** As [IndexedClickListener], for a dialog's secondary choice. */
class IndexedClickAction(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as? DialogFragment)?.dismiss()
    }
}
