package com.welsalia.common.module.wechatlogin

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.BaseVMActivity

/**
 * The WeChat login page. The app gives the view that shows the user's name; signing in needs the
 * WeChat app and the account server, neither of which is here, so a tap on it says so.
 */
abstract class AhzyLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {

    abstract fun getUserNameView(): TextView

    open fun setupView(savedInstanceState: Bundle?) {
        val nameView = getUserNameView()
        // Bound to this activity; a null user or nickname leaves the text as it is.
        getViewModel().user.observe(this) { user -> user?.nickName?.let { nameView.text = it } }
        nameView.setOnClickListener { Toast.makeText(this, "微信登录暂不可用", Toast.LENGTH_SHORT).show() }
    }

    fun getViewModel(): WeChatLoginViewModel = mViewModel

    override fun createViewModel(): WeChatLoginViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = WeChatLoginViewModel(application, intent.extras) as T
        }).get(WeChatLoginViewModel::class.java)

    /**
     * final: subclasses change setupView, not this.
     */
    final override fun setupViews(savedInstanceState: Bundle?) {
        setupView(savedInstanceState)
    }

    /** Holds the launcher that opens the login page for a result, registered when its owner is created. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            // Registered in onCreate, before the owner is STARTED; "login" must be unique within
            // the registry.
            launcher = registry.register("login", owner, ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
