/*
 * Login screen on AhzyLoginActivity: it supplies tvUser as the user name view, then, after the
 * base setup, makes the status bar translucent and binds the click listener and view model.
 */
package com.bravilin.riveryardtheatre.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bravilin.riveryardtheatre.databinding.ActivityLoginBinding
import statusbar.StatusBarUtils

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {
    override fun getUserNameView(): TextView {
        return mBinding.tvUser
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this)
        mBinding.onClickListener = this
        mBinding.viewModel = getViewModel()
    }
}
