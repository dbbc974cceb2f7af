package com.welsalia.common.module.mine.vip

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/** The VIP page's model; no purchase service here, so it offers no goods. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app)
