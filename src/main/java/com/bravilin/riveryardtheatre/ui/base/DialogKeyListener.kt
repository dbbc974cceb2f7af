package com.bravilin.riveryardtheatre.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(
    val dialog: BaseDialog<*>
) : DialogInterface.OnKeyListener {
    /**
     * Returns false for every key, so all key handling is left to the dialog.
     */
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        if (i == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                // The back key is not consumed here; default handling applies.
            }
        }
        return false
    }
}
