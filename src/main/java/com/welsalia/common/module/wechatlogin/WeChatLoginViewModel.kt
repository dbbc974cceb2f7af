package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import user.prefs.UserPrefs

/** The login page's model: the signed-in user, if any; [args] are the extras the page was opened with. */
class WeChatLoginViewModel(app: Application, val args: Bundle?) : AhzyViewModel(app) {
    /**
     * Read once at creation; a later sign-in does not change it.
     */
    val user = MutableLiveData<User?>(UserPrefs.currentUser)
}
