package com.welsalia.base.arch

import android.view.View
import com.welsalia.base.util.PageNavigator
import com.welsalia.teenager.module.setpwd.AhzyTeenagerSetPwdFragment
import com.welsalia.teenager.module.unopen.AhzyTeenagerUnOpenFragment

/** Kind 2, the teenager-mode page's "open" button, moves on to setting the password. */
class ArchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) {
            PageNavigator(target as AhzyTeenagerUnOpenFragment).navigateToPage(AhzyTeenagerSetPwdFragment::class.java, null)
        }
    }
}
