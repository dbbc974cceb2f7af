package com.welsalia.common.module.mine.httplog

import android.view.View
import com.bravilin.riveryardtheatre.ui.dialog.MessageDialog

/** Confirm clicks; kind 2, a message dialog's confirm, runs its action and closes it. */
class SetPwdConfirmClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) {
            val dialog = target as MessageDialog
            dialog.onDismissAction?.invoke()
            dialog.dismiss()
        }
    }
}
