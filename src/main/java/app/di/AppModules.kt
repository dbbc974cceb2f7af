/*
 * Declares two Koin modules: one builds the screen ViewModels, filling each get() from other
 * definitions in the container, and one provides singletons for two Retrofit APIs and a shared
 * Moshi instance. Both API singletons are built on first injection against the same base URL,
 * assembled from the CommonUtils scheme, host and port.
 */
package app.di

import android.os.Bundle
import com.welsalia.common.util.CommonUtils
import app.net.BaseConfig
import app.net.DumpHeader
import app.net.IdServiceConfig
import app.net.IdServiceApi
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    /**
     * ViewModel 模块。
     */
    val viewModelModule = module {
        viewModel { AhzyViewModel(get()) }
        viewModel { FeedbackViewModel(get(), get()) }
        viewModel { AhzyVipServiceComplaintViewModel(get(), get()) }
        viewModel { WebPageViewModel(get(), get()) }
        // The Bundle arrives as an injection parameter rather than from the container, so callers
        // must pass it, possibly null, through parametersOf.
        viewModel { (args: Bundle?) -> WeChatLoginViewModel(get(), args) }
        viewModel { AccountSettingViewModel(get()) }
        viewModel { AhzyMineViewModel(get()) }
    }

    /**
     * 网络相关模块。
     */
    val networkModule = module {
        single<AhzyApi> {
            DumpHeader
                .genRetrofitClient(BaseConfig(), "${CommonUtils.scheme}://${CommonUtils.host}:${CommonUtils.port}/")
                .create(AhzyApi::class.java)
        }

        // Same base URL as AhzyApi, but built with IdServiceConfig instead of BaseConfig.
        single<IdServiceApi> {
            DumpHeader
                .genRetrofitClient(IdServiceConfig(), "${CommonUtils.scheme}://${CommonUtils.host}:${CommonUtils.port}/")
                .create(IdServiceApi::class.java)
        }

        // Registers DumpHeader's own Moshi, so injected consumers parse with the same instance
        // DumpHeader holds.
        single<Moshi> {
            DumpHeader.moshi
        }
    }
}
