/*
 * Builds a VIP purchase screen on top of AhzyVipFragment by giving the base class its recycler
 * view, recheck and protocol text views, colors and a Koin-injected view model, and by adding grid
 * spacing to the goods list. On view creation it sets up the status bar, then binds the layout to
 * the view lifecycle, this fragment as click listener and the view model. Every back press is
 * consumed and sent to showExitDialog, which either offers a reduced-price good or closes the
 * activity.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bravilin.riveryardtheatre.databinding.FragmentVipBinding
import com.bravilin.riveryardtheatre.ui.dialog.VipExitDialog
import com.bravilin.riveryardtheatre.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils
import util.dp2px

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    private val vipViewModel: VipViewModel by viewModel()

    private val vipBinding by lazy { mViewBinding }

    /**
     * Resolves through getMViewModel, which returns vipViewModel, so both properties refer to the
     * same Koin instance.
     */
    val viewModel: VipViewModel by lazy { getMViewModel() }

    override val layoutId: Int
        get() = 2131427631
    override val bindingVariableId: Int
        get() = 19

    override fun getRecyclerView(): RecyclerView? = mViewBinding.rvVip

    override fun getRecheckVipView(): TextView = mViewBinding.tvRecheckVip

    override fun getProtocolView(): TextView = mViewBinding.protocol

    override fun getPrimaryColor(): Int {
        return requireContext().getColor(2131034241)
    }

    override fun getAccentColor(): Int {
        return requireContext().getColor(2131034241)
    }

    override fun getMViewModel(): VipViewModel = vipViewModel

    override val isLazyLoad: Boolean
        get() = false

    /**
     * The spacing is converted from 2dp to pixels for the current screen density before the
     * decoration is added.
     */
    override fun addGridDecoration(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(requireContext().dp2px(2)))
    }

    /**
     * Returning true means the default back handling never runs, so leaving the screen only
     * happens through the finish calls in showExitDialog.
     */
    override fun handleBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setTranslucentStatus(requireActivity())
        StatusBarUtils.setStatusBarTextColor(requireActivity(), true)
        vipBinding.lifecycleOwner = viewLifecycleOwner
        vipBinding.setOnClickListener(this)
        vipBinding.viewModel = viewModel
    }

    /**
     * If the goods list is null, the activity closes at once. Otherwise the first good whose
     * reducedSwitch is true is offered in a dialog. When no good matches, the activity also
     * closes.
     */
    fun showExitDialog() {
        if(viewModel.goodList==null){
            requireActivity().finish()
            return
        }
        viewModel.goodList?.find { it.goodInfo.reducedSwitch == true }?.let { goodInfo ->
            VipExitDialog(goodInfo) {
                if (it) {
                    // The previously selected good is cleared before the offered good becomes
                    // selected, so only one item shows as chosen when pay(true) starts.
                    getMViewModel().selectedGood.value?.select?.set(false)
                    getMViewModel().selectedGood.value = goodInfo
                    goodInfo.select.set(true)
                    pay(true)
                }else{
                    // Declining the offer exits the screen instead of returning to the list.
                    requireActivity().finish()
                }
            }.show(childFragmentManager, "VipExitDialog")
        } ?: run {
            requireActivity().finish()
        }
    }

}
