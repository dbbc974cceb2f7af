package com.welsalia.common.module.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The main screen: the app builds its pages in [setupMainPage], once the binding is the content.
 * Then it asks the framework server for the update announcement, and shows the update dialog when
 * a newer version than the app's is out.
 */
abstract class AhzyMainActivity<VB : ViewDataBinding> : BaseVMActivity<VB, BaseViewModel>() {

    abstract fun setupMainPage(savedInstanceState: Bundle?)

    open fun getViewModel(): BaseViewModel = mViewModel

    final override fun setupViews(savedInstanceState: Bundle?) {
        // Pages first, so the update dialog opens over the built main page.
        setupMainPage(savedInstanceState)
        checkUpdate()
    }

    /**
     * Tied to the activity's lifecycle: leaving before the answer cancels the check.
     */
    private fun checkUpdate() = lifecycleScope.launch {
        // No server or no announcement: no dialog.
        val info = runCatching { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getUpdateInfo() }.getOrNull() ?: return@launch
        // The Application must implement IAhzyParamsProvider, else this cast throws;
        // AhzyApplication does.
        if (info.versionCode > (application as IAhzyParamsProvider).versionCode) {
            UpdateDialog(this@AhzyMainActivity, info.content, info.versionCode, info.forceUpdate, info.forceUpdate, info.downloadUrl).show()
        }
    }
}
