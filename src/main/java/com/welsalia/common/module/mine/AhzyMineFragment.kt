package com.welsalia.common.module.mine

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.ui.activity.AllCollectActivity
import com.bravilin.riveryardtheatre.ui.activity.HistoryActivity
import com.bravilin.riveryardtheatre.ui.activity.LoginActivity
import com.bravilin.riveryardtheatre.ui.fragment.VipFragment
import com.bravilin.riveryardtheatre.util.CheckLoginAndVip.CheckLoginAndVipFailType
import com.bravilin.riveryardtheatre.util.CheckLoginAndVip.CheckLoginAndVipFragment
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.base.util.IntentStarter
import com.welsalia.teenager.TeenagerMode
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.unopen.AhzyTeenagerUnOpenFragment
import user.prefs.UserPrefs

/**
 * The "mine" page on the app's fragment_mine layout; the app gives its view model and reads the
 * binding through [getBinding]. Its entries' clicks are here; login and VIP open for a result
 * through the launchers of [CheckLoginAndVipFragment].
 */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    abstract override fun createViewModel(): BaseViewModel

    /** The view the page shows while it has nothing to list. */
    abstract fun createEmptyView(): TextView

    fun getBinding(): ViewDataBinding = mBinding

    /**
     * Falls back to the fragment's own layoutInflater when no inflater is given.
     */
    override fun createBinding(): ViewDataBinding =
        DataBindingUtil.inflate(inflater ?: layoutInflater, R.layout.fragment_mine, container, false)

    /**
     * Found by tag each time, so after recreation it is the restored helper, not a stale
     * reference.
     */
    private val checkLoginAndVip get() = childFragmentManager.findFragmentByTag(CHECK_LOGIN_AND_VIP) as CheckLoginAndVipFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child manager restores the helper itself; adding it again would
        // give two with the same tag.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(CheckLoginAndVipFragment(), CHECK_LOGIN_AND_VIP).commit()
        }
    }

    /** Opens the login page while signed out. */
    fun clickLogin() {
        // Signed in: the tap does nothing.
        if (UserPrefs.getUser(requireContext()) == null) {
            checkLoginAndVip.launch(CheckLoginAndVipFailType.failOnLogin, Intent(requireContext(), LoginActivity::class.java))
        }
    }

    /**
     * Unlike login, the VIP page opens whether or not the user is signed in; FragmentHostActivity
     * gets the page by class name.
     */
    fun clickVip() = checkLoginAndVip.launch(
        CheckLoginAndVipFailType.failOnVip,
        Intent(requireContext(), FragmentHostActivity::class.java).putExtra(FragmentHostActivity.EXTRA_FRAGMENT, VipFragment::class.java.name)
    )

    fun clickHistory() = IntentStarter(this).startActivity(HistoryActivity::class.java, null)

    fun clickCollect() = IntentStarter(this).startActivity(AllCollectActivity::class.java, null)

    /** The teenager-mode row: the page that turns the mode off while it is on, else the one that turns it on. */
    fun clickTeenager() = IntentStarter(this).startFragment(
        if (TeenagerMode.modeLiveData.value == true) AhzyTeenagerOpenedFragment::class.java
        else AhzyTeenagerUnOpenFragment::class.java, null
    )

    companion object {
        private const val CHECK_LOGIN_AND_VIP = "CheckLoginAndVip"
    }
}
