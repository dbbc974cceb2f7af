/*
 * Keeps the signed-in user in a static cache backed by the app's private shared preferences, with
 * the Moshi instance from Koin turning User and AuthTokenInfo into JSON and back. getUser fills
 * the cache from stored JSON when first needed, while saveUser updates the global user live data,
 * the cache and the stored JSON together. A separate stored flag answers isFirstLogin.
 */
package user.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

object UserPrefs {

    @JvmField
    var currentUser: User? = null

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences {
        val mode = Context.MODE_PRIVATE
        return context.getSharedPreferences(context.packageName, mode)
    }

    @JvmStatic
    fun getUser(context: Context): User? {
        // Once a user is cached it is returned without rereading preferences; while nothing is
        // stored the cache stays null and each call checks again.
        if (currentUser == null) {
            getPrefs(context).getString("sp_user", null).let {
                if (it != null) {
                    currentUser = KoinJavaComponent.get<Moshi>(Moshi::class.java, null, null)
                        .adapter(User::class.java).fromJson(it)
                }
            }
        }
        return currentUser
    }

    @JvmStatic
    fun isFirstLogin(context: Application): Boolean {

        getPrefs(context).let {
            val isFirst = it.getBoolean("sp_is_first_login", true)
            // Only the first call on fresh preferences returns true, because it stores false at
            // once with apply.
            if (isFirst) {
                it.edit().putBoolean("sp_is_first_login", false).apply()
            }
            return isFirst
        }
    }

    @JvmStatic
    fun saveUser(context: Context, user: User, authTokenInfo: AuthTokenInfo?) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(user)
        currentUser = user
        val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java, null, null)
        // commit = true writes synchronously, so the data is on disk before saveUser returns.
        getPrefs(context).edit(commit = true) {
            putString("sp_user", moshi.adapter(User::class.java).toJson(user))
            // A null token leaves any previously stored token in place.
            authTokenInfo?.let {
                putString("sp_auth_token_info", moshi.adapter(AuthTokenInfo::class.java).toJson(it))
            }
        }
    }
}
