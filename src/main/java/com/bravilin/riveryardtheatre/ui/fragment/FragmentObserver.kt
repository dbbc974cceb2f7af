/*
 * Reacts to a LiveData change according to the tab index it was built with. For index 0 the host
 * is cast to AuditTheaterFragment, and only a true value triggers an SDK request for the audit
 * video ids with a list callback. Any other index casts the host to MineFragment and copies the
 * value, possibly null, into loginRequired.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMFragment
import com.bytedance.sdk.djx.DJXSdk
import com.bravilin.riveryardtheatre.viewmodel.AuditTheaterViewModel
import app.callback3.AuditTheaterListCallback

class FragmentObserver(
    private val host: BaseVMFragment<*, *>,
    private val tabIndex: Int
) : Observer<Any?> {

    // 0：审核剧场页；其余：我的页
    override fun onChanged(isModeOpen: Any?) {
        when (tabIndex) {
            0 -> {
                val auditTheaterFragment = host as AuditTheaterFragment
                if (isModeOpen as Boolean) {
                    auditTheaterFragment.getViewModel<AuditTheaterViewModel>().apply {
                        DJXSdk.service()
                            .requestDrama(auditVideoIds, AuditTheaterListCallback(this))
                    }
                }
            }

            else -> {
                val mineFragment = host as MineFragment
                val isOpen = isModeOpen as Boolean?
                mineFragment.viewModel.apply {
                    loginRequired.value = isOpen
                }
            }
        }

    }
}
