/*
 * Sets up the application's process-wide services and advertising and content SDKs on top of
 * AhzyApplication. initApp stores the singleton, applies BuildConfig network settings to
 * CommonUtils, loads Koin modules and starts MMKV. initAdOption refuses to run until the privacy
 * agreement flag is stored, then installs the store advertising plugin and, once the base class
 * calls back, registers the search ad listener and teenager mode. initSdks suspends until the ad
 * SDK reports success or failure. On success, AdSdkInitCallback starts the content SDKs, and their
 * results reach the UI as LiveData flags on the lazily created AppViewModel.
 */
package com.bravilin.riveryardtheatre.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.welsalia.advertising.StoreAdvertisingPlugin
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AppConfig
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.ShortcutConfig
import com.welsalia.teenager.TeenagerMode
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bravilin.riveryardtheatre.BuildConfig
import com.bravilin.riveryardtheatre.viewmodel.AppViewModel
import com.tencent.mmkv.MMKV
import com.welsalia.common.util.CommonUtils
import app.di2.AppModules
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.media.load.AppLog2
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent
import app.sdk.AdCustomController
import app.sdk.DjxPrivacyController
import app.sdk.DpSdkInitializer
import app.sdk.SdkStartListener
import search.SearchAdListener

class MyApplication : AhzyApplication() {

    companion object {
        /**
         * Assigned only in initApp; reading it earlier throws
         * UninitializedPropertyAccessException, and AdSdkInitCallback.success depends on it being
         * set.
         */
        lateinit var instance: MyApplication
            private set
    }

    /**
     * Built on first access through the application-scoped factory rather than a ViewModelStore,
     * so this lazy holds the only instance for the life of the process.
     */
    val viewModel: AppViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(AppViewModel::class.java)
    }

    override fun storeType(): StoreType = StoreType.ERMA

    override fun onOpenAdPage() {
    }

    override fun shortcutConfig(): ShortcutConfig {
        return ShortcutConfig("YOUR_PLACEMENT_ID_1", "YOUR_PLACEMENT_ID_2", "YOUR_PLACEMENT_ID_3")
    }

    override fun initAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        val plugin = StoreAdvertisingPlugin()
        val app: Application = KoinJavaComponent.get(Application::class.java)
        // 要求隐私协议已经同意，否则不能注册（仓库类型的渠道）
        if (app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("sp_is_agreement", false).not()) {
            // A bare Throwable, not an Exception, so callers that catch only Exception will not
            // swallow it.
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }

        AppConfig.storeAdvertisingPlugin = plugin
        (app as IAhzyParamsProvider).isDebug()
        AppConfig.storeAdvertisingPlugin?.init(app, "https://app-api.example")
        AppConfig.storeAdvertisingPlugin?.setTimeout(5000L)
        // The block runs when the base class finishes loading ad options. The listener and
        // teenager mode are registered before the caller's callback, and networkReady becomes true
        // only after that callback returns without throwing.
        super.initAdOption {
            AppConfig.register(SearchAdListener(), false)
            // 初始化青少年模式
            AppConfig.teenagerPlugin = TeenagerMode
            // 需要注册生命周期回调
            TeenagerMode.registerLifecycleCallbacks(KoinJavaComponent.get(Application::class.java) as AhzyApplication)
            adOptionLoadedCallback()
            viewModel.networkReady.value = true
        }
    }

    override fun onConfigure() {
    }

    override fun isDebug() {
    }

    /**
     * Looked up from the package manager on every read.
     */
    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    override fun initApp() {
        instance = this
        CommonUtils.scheme = BuildConfig.app_scheme
        CommonUtils.host = BuildConfig.app_host
        // Throws NumberFormatException if app_port is not a plain integer string.
        CommonUtils.port = BuildConfig.app_port.toInt()
        // The scheme, host and port are assigned before super.initApp(), so anything it reads from
        // CommonUtils already sees these values.
        super.initApp()

        loadKoinModules(
            listOf(
                AppModules.viewModelModule,
                AppModules.dataModule,
            )
        )
        // Stores MMKV data under the app's private files directory, in a subfolder named mmkv.
        MMKV.initialize(this, filesDir.absolutePath + "/mmkv")

    }

    /**
     * Suspends until AdSdkInitCallback resumes the continuation with true or false. super.initSdks
     * runs afterwards whichever result arrives.
     */
    override suspend fun initSdks(umengChannel: String) {
        AppLog2.d("穿山甲init")
        // 初始化Sdk
        suspendCancellableCoroutine<Boolean> { cont ->
            val config = TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .supportMultiProcess(true)
                .useMediation(true)
                .debug(BuildConfig.DEBUG)
            config.customController(AdCustomController())
            TTAdSdk.init(this, config.build())
            TTAdSdk.start(app.sdk.AdSdkInitCallback(AdSdkInitCallback(cont, this)))
        }
        super.initSdks(umengChannel)
        AppLog2.d("穿山甲init finish")
    }

    class AdSdkInitCallback(private val cont: CancellableContinuation<Boolean>, private val application: MyApplication) : TTAdSdk.Callback {
        override fun success() {

            // Resumes first, so initSdks can continue while the content SDKs start.
            cont.resume(true)
            AppLog2.d("穿山甲init success")
            // 初始化内容Sdk
            val config = DJXSdkConfig.Builder().debug(true).newUser(true).build()
            config.setPrivacyController(DjxPrivacyController())
            DJXSdk.init(MyApplication.instance, "SDK_Setting_Csj.json", config)
            DJXSdk.start(SdkStartListener(DramaCallback(application)))
            // Only the short-video initializer is guarded, so its exceptions are printed instead
            // of leaving the callback. An exception from the DJXSdk calls above is not caught
            // here.
            try {
                DpSdkInitializer.initDpSdk(MyApplication.instance, ShortVideoCallback(application))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun fail(code: Int, msg: String?) {
            // On failure the content SDKs are never started, so isLoggedIn and isVip are never
            // posted.
            cont.resume(false)
            AppLog2.d("穿山甲init fail msg = $msg")
        }

        /**
         * Passes the drama SDK start result to isLoggedIn. It uses postValue, which can be called
         * from any thread.
         */
        class DramaCallback(private val application: MyApplication) : (Boolean) -> Unit {
            override fun invoke(isSuccess: Boolean) {
                AppLog2.d("穿山甲init 短剧 $isSuccess")
                if (!isSuccess) {
                    application.viewModel.isLoggedIn.postValue(false)
                    return
                }
                application.viewModel.isLoggedIn.postValue(true)
            }
        }

        /**
         * Passes the short-video SDK result to isVip in the same way, with postValue.
         */
        class ShortVideoCallback(private val application: MyApplication) : (Boolean) -> Unit {
            override fun invoke(isSuccess: Boolean) {
                AppLog2.d("穿山甲init 小视频  $isSuccess")
                if (!isSuccess) {
                    application.viewModel.isVip.postValue(false)
                    return
                }
                application.viewModel.isVip.postValue(true)
            }
        }
    }
}
