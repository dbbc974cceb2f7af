package com.welsalia.common

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.di.AppModules
import com.welsalia.retry.RetryManager
import com.welsalia.retry.db.RetryDatabase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The framework's application: starts Koin, and once the user has agreed to the privacy policy
 * (pref "sp_is_agreement" in the package-named prefs) loads the ad options and starts the SDKs.
 * It opens the retry queue's database for [RetryManager].
 */
abstract class AhzyApplication : Application(), IAhzyParamsProvider {

    /**
     * Main-thread scope that lives as long as the process; nothing here cancels it.
     */
    private val appScope = MainScope()

    /** True once the ad options are loaded, which the splash waits for. */
    val adOptionLoaded = MutableLiveData(false)

    override fun onCreate() {
        super.onCreate()
        initApp()
    }

    open fun initApp() {
        // Runs before startKoin, so overrides get no container from this start yet.
        onConfigure()
        // One Koin container per process; a new Application (as under Robolectric) replaces it.
        stopKoin()
        startKoin {
            androidContext(this@AhzyApplication)
            modules(AppModules.viewModelModule, AppModules.networkModule)
        }
        // Set before startSdks, so the retry queue has its DAO by the time the SDKs start.
        RetryManager.mRetryDao = Room.databaseBuilder(this, RetryDatabase::class.java, "retry.db").build().retryDao()
        // Without agreement nothing starts here; agreePrivacy starts the SDKs once the user
        // agrees.
        if (isPrivacyAgreed()) startSdks()
    }

    open fun onConfigure() {}

    /** Called as the splash ad page opens. */
    open fun onOpenAdPage() {}

    fun isPrivacyAgreed() = getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean(SP_IS_AGREEMENT, false)

    fun agreePrivacy() {
        getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean(SP_IS_AGREEMENT, true).apply()
        startSdks()
    }

    /** Runs after initApp has returned, on the main thread. */
    private fun startSdks() {
        // initSdks does not wait for the ad-options callback; the default initAdOption launches it
        // separately. StoreType ERMA gives the channel "erma".
        appScope.launch {
            // setValue needs the main thread, which appScope runs on.
            initAdOption { adOptionLoaded.value = true }
            initSdks(storeType().name.lowercase())
        }
    }

    /** Loads the ad options (the config kept on the device), then runs the callback. */
    open fun initAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        // A separate launch, so initAdOption returns before the callback runs.
        appScope.launch { adOptionLoadedCallback() }
    }

    open suspend fun initSdks(umengChannel: String) {}

    companion object {
        const val SP_IS_AGREEMENT = "sp_is_agreement"
    }
}
