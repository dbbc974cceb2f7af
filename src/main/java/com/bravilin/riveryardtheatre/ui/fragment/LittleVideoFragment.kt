/*
 * Hosts the SDK's short-video draw widget and creates it only once the app-wide VIP state turns
 * true. The widget's fragment is placed into fl_container through childFragmentManager. The
 * hidden, pause, resume and visibility-hint callbacks are then passed on to it by hand. Before the
 * widget is created these calls do nothing because drawWidget is null.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.databinding.FragmentLittleVideoBinding
import com.bravilin.riveryardtheatre.ui.base.BaseFragment
import com.bravilin.riveryardtheatre.viewmodel.AppViewModel
import com.bravilin.riveryardtheatre.viewmodel.LittleVideoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 小视频Fragment
 */
class LittleVideoFragment : BaseFragment<FragmentLittleVideoBinding, LittleVideoViewModel>() {
    
    private val littleVideoViewModel: LittleVideoViewModel by viewModel()
    /**
     * Taken from the application instance, so the VIP state is shared across the app rather than
     * held per fragment.
     */
    private val appViewModel: AppViewModel by lazy { MyApplication.instance.viewModel }
    
    // 小视频 Widget
    var drawWidget: IDPWidget? = null
    
    /**
     * Guards against adding a second widget when isVip emits true again.
     */
    private var widgetAttached = false
    private val drawContentType = 1
    private val drawChannelType = 1
    var playEnabled = true
    
    /**
     * A later false value leaves an attached widget in place; only a true value with no widget
     * attached builds one.
     */
    override fun initViews() {
        // 观察VIP状态，为VIP时再实例化小视频组件
        appViewModel.isVip.observe(this) { isVip ->
            if (isVip && !widgetAttached) {
                // 创建小视频组件
                val drawParams = DPWidgetDrawParams.obtain()
                    .adOffset(0)
                    .drawContentType(drawContentType)
                    .drawChannelType(drawChannelType)
                    .hideFollow(true)
                    .hideChannelName(true)
                    .hideClose(true, null)
                    .listener(LittleVideoDrawListener(this@LittleVideoFragment))
                    .adListener(null)
                // If the factory returns null the flag stays false, so the next true emission
                // tries again.
                drawWidget = DPSdk.factory().createDraw(drawParams)
                drawWidget?.let {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fl_container, it.getFragment())
                        .commitAllowingStateLoss()
                    widgetAttached = true
                }
            }
        }
    }
    
    override fun initData() {
    
    }
    
    override fun initListeners() {
    
    }
    
    override fun initObservers() {
    }
    
    override fun createViewModel() = littleVideoViewModel
    
    override fun initAds() {
        //可以处理点击事件，跟xml文件中的onClickListener对应
        (binding as FragmentLittleVideoBinding).onClickListener = this
        //用于xml文件的取值，对应看清xml文件中"viewModel"的引用地方
        (binding as FragmentLittleVideoBinding).viewModel = mViewModel as LittleVideoViewModel
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes this fragment's hide or show state on to the SDK fragment.
        drawWidget?.getFragment()?.onHiddenChanged(hidden)
    }
    
    // 将生命周期转发给小视频 Widget
    override fun onPause() {
        super.onPause()
        // Calls the SDK fragment's onPause after this fragment's own, in the same order used in
        // onResume.
        drawWidget?.getFragment()?.onPause()
        drawWidget?.getFragment()?.getView()
    }
    
    override fun onResume() {
        super.onResume()
        // 使用 SDK 的 onResume 方法
        drawWidget?.getFragment()?.onResume()
    }
    
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        drawWidget?.getFragment()?.setUserVisibleHint(isVisibleToUser)
    }
}
