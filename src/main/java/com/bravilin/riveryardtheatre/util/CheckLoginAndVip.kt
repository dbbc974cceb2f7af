/*
 * Holds a fragment that opens the login page or the VIP page for a result, picked by which check
 * failed. Its two result observers are created lazily from the host activity's result registry and
 * added to the fragment's lifecycle in onActivityCreated. launch uses the same lazy instances.
 */
package com.bravilin.riveryardtheatre.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class CheckLoginAndVip {
    enum class CheckLoginAndVipFailType{
        failOnLogin,
        failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {
        /**
         * Lazy because requireActivity throws before the fragment is attached.
         */
        private val getLoginLauncher = lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)}
        private val getVipLauncher = lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)}
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            with(lifecycle) {
                addObserver(getLoginLauncher.value)
                addObserver(getVipLauncher.value)
            }
            noOpAction.invoke()
        }

        /** Opens [intent], the login page or the VIP page as the check failed on [type], for a result. */
        fun launch(type: CheckLoginAndVipFailType, intent: Intent) =
            if (type == CheckLoginAndVipFailType.failOnLogin) getLoginLauncher.value.launcher.launch(intent)
            else getVipLauncher.value.launcher.launch(intent)

        companion object {
            object NoOpAction : () -> Unit {
                override fun invoke() {}
            }
            // Exposes the no-op object typed as a plain function, and calling it does nothing.
            val noOpAction = NoOpAction as () -> Unit
        }
    }
}
