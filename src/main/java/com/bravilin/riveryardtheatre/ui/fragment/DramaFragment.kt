/*
 * Embeds the SDK's draw-feed widget in this fragment once the user is logged in. The login
 * observer in initViews builds the widget one time only, guarded by widgetAttached, and places the
 * widget's own fragment into drama_container. After that, the host passes destroy, hide/show,
 * visibility-hint, pause and resume events on to the widget through the reference kept in widget.
 * The remaining init hooks are empty, apart from the binding setup in initAds.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import androidx.lifecycle.Observer
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.databinding.FragmentDramaBinding
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bravilin.riveryardtheatre.viewmodel.AppViewModel
import com.bravilin.riveryardtheatre.viewmodel.DramaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sdk.DjxAdListener
import sdk.DjxDramaListener
import sdk.DjxDrawListener
import app.sdk.DjxUnlockListener

class DramaFragment : BaseFragment<FragmentDramaBinding, DramaViewModel>() {

    private val dramaViewModel by viewModel<DramaViewModel>()
    override fun createViewModel(): DramaViewModel {
        return dramaViewModel
    }

    /**
     * These fixed values are passed into the widget builder and the detail config below. They
     * change what is requested from the SDK, not any logic in this class.
     */
    private val dramaFree = 1
    private val episodeIndex = -1
    private val drawChannelType = 1

    private val drawContentType = 1

    // 顶置剧id
    private val topDramaId = -1

    // 委托剧场入口
    private val useEnterDelegate = true

    /**
     * The view model comes lazily from the application singleton, so this fragment observes the
     * login state shared by the whole app.
     */
    private val appViewModel: AppViewModel by lazy { MyApplication.instance.viewModel }
    override fun initViews() {
        // Runs on every login-state emission. Because of the widgetAttached check, only the first
        // true value builds the widget, and later emissions, including a logout, leave it as it
        // is.
        appViewModel.isLoggedIn.observe(this, Observer{ isLogin->
           if(isLogin && !widgetAttached){
               // This detail config reaches the builder only in the else branch below. While
               // useEnterDelegate is true, it is built but never passed on.
               val config = DJXDramaDetailConfig.obtain(
                   DJXDramaUnlockAdMode.MODE_COMMON, episodeIndex, DjxUnlockListener()
               )
               config.listener(DjxDramaListener(null))
               config.adListener(DjxAdListener(null))
               widget = DJXSdk.factory().createDraw(
                   DJXWidgetDrawParams.obtain()
                       .adOffset(0)
                       .drawContentType(drawContentType)
                       .drawChannelType(drawChannelType)
                       .hideChannelName(drawChannelType == 1)
                       .hideLikeButton(false)
                       // 隐藏收藏按钮
                       .hideFavorButton(false)
                       // 隐藏底部信息
                       .hideDramaInfo(false)
                       // 隐藏合集
                       .hideDramaEnter(false)
                       .progressBarStyle(2)
                       .hideClose(true, null)
                       .dramaFree(dramaFree)
                       .topDramaId(topDramaId)
                       .listener(DjxDrawListener(DramaDrawCallback(this)))
                       .adListener(DjxAdListener(null)).apply {
                           // With the delegate set, the builder gets a DramaEnterListener tagged
                           // SKIT_MIXED and bound to this fragment, instead of the detail config.
                           if (useEnterDelegate) {
                               setEnterDelegate(
                                   DramaEnterListener(
                                       DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED, this@DramaFragment
                                   )
                               )
                           } else {
                               detailConfig(config)
                           }
                       }
               )

               // If createDraw returns null, nothing is added to the container. widgetAttached is
               // still set below, so later emissions do not try again.
               widget?.let { widget ->


                   childFragmentManager.beginTransaction()
                       .replace(R.id.drama_container, widget.fragment)
                       .commitAllowingStateLoss()
               }
               // Without this flag, each later true emission would create another widget and
               // replace the fragment in the container.
               widgetAttached = true
           }
        })
    }
    override fun initData() {
    }
    override fun initListeners() {
    }
    override fun initObservers() {
    }
    override fun initAds() {
        (binding as FragmentDramaBinding).setOnClickListener(this)
        (binding as FragmentDramaBinding).viewModel = viewModel
    }

    var widget: IDJXWidget? = null  // 持有控件引用，用于生命周期管理
   var widgetAttached=false//记录是否已经add过fragment
    override fun onDestroy() {
        super.onDestroy()
         // Destroys the widget together with the host. This does nothing if the login observer
         // never created one.
         widget?.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing this host is passed on to the widget's fragment explicitly.
        widget?.fragment?.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The older visibility-hint call is passed on in the same way.
        widget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        // Pause is forwarded to the widget's fragment, just like the visibility changes above.
        widget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resume is forwarded to the widget's fragment as well, and is skipped while no widget
        // exists.
        widget?.fragment?.onResume()
    }
}
