package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/** App-wide live values of the framework. */
object AhzyGlobalLiveData {
    @JvmField
    val oAhzyUserLiveData = UserLiveData()

    class UserLiveData : MutableLiveData<User?>() {
        // postValue works from any thread; of quick successive posts, observers may see only the
        // last.
        fun setUserInfo(user: User?) = postValue(user)
    }
}
