package com.welsalia.common.module.mine.accountsetting

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/** The model of the framework's account settings page. */
class AccountSettingViewModel(app: Application) : AhzyViewModel(app)
