package com.welsalia.common.module.mine.httplog

import android.view.View
import com.bravilin.riveryardtheatre.ui.dialog.MessageDialog
import com.welsalia.base.util.PageNavigator
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerSetPwdFragment

/**
 * Confirm clicks; kind 1, the set-password page's, has the code typed again (input page type 3);
 * kind 2, a message dialog's confirm, runs its action and closes it.
 */
class SetPwdConfirmClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // target must be of the type its kind names, else the cast throws.
        if (kind == 1) {
            val page = target as AhzyTeenagerSetPwdFragment
            // The typed code goes on as "pwd" with "type" 3; Back returns to this page, the entry
            // named "3".
            PageNavigator(page).put("type", 3).put("pwd", page.binding.verifyCode.text.toString())
                .navigateToPage(AhzyTeenagerInputPwdCommonFragment::class.java, "3")
        }
        if (kind == 2) {
            val dialog = target as MessageDialog
            // The action runs before dismiss, while the dialog is still showing.
            dialog.onDismissAction?.invoke()
            dialog.dismiss()
        }
    }
}
