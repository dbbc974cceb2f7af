package com.welsalia.common.module.mine.feedback

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** The model of the framework's feedback page. */
class FeedbackViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app)
