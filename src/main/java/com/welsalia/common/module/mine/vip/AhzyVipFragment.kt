package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.BillingService
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.AppConfig
import com.welsalia.common.data.bean.GoodInfoWrap
import kotlinx.coroutines.launch

/**
 * The VIP purchase page: lists the goods from the framework server (item layout [layoutId], each
 * good bound as variable [bindingVariableId]), lets one be chosen and pays for it through the
 * billing service.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract val layoutId: Int
    abstract val bindingVariableId: Int
    open val isLazyLoad = false

    val mViewBinding: VB get() = mBinding

    abstract fun getRecyclerView(): RecyclerView?
    abstract fun getRecheckVipView(): TextView
    abstract fun getProtocolView(): TextView
    abstract fun getPrimaryColor(): Int
    abstract fun getAccentColor(): Int
    open fun getMViewModel(): VM = mViewModel
    open fun addGridDecoration(vipGoodRecyclerView: RecyclerView) {}

    /** True when the fragment handled the back press itself. */
    open fun handleBackPressed() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No list view: no goods are loaded at all.
        getRecyclerView()?.let { list ->
            list.layoutManager = GridLayoutManager(requireContext(), 3)
            addGridDecoration(list)
            // Bound to the view's lifecycle, so a destroyed view cancels the load before the
            // adapter is set.
            viewLifecycleOwner.lifecycleScope.launch {
                // Without the server the list stays empty and goodList null.
                runCatching { getMViewModel().loadGoods() }
                // Set even when loading failed, so the list shows empty rather than having no
                // adapter.
                list.adapter = GoodsAdapter(getMViewModel().goodList.orEmpty())
            }
        }
        getProtocolView().setTextColor(getAccentColor())
        getRecheckVipView().setOnClickListener {
            toast(if (AppConfig.isVip(requireContext())) "您已是会员" else "未查询到会员权益")
        }
        // Enabled from the start and bound to the view, it takes every back press; the activity
        // finishes unless handleBackPressed returns true.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) requireActivity().finish()
            }
        })
    }

    /** Pays for the selected good; [discounted] when it is the offer made on leaving. */
    fun pay(discounted: Boolean) {
        // Set only by a tap in the list; null until the user picks one.
        val good = getMViewModel().selectedGood.value
        if (good == null) {
            toast("请选择会员套餐")
            return
        }
        BillingService.pay(good.goodInfo) { paid ->
            if (paid) {
                // RESULT_OK tells the page that opened this one the purchase went through.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                toast("支付未完成")
            }
        }
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    private inner class GoodsAdapter(private val goods: List<GoodInfoWrap>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every row uses the one [layoutId]; the adapter has no view types.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val good = goods[position]
            // Finds the binding inflated above; null only for a view not made through
            // DataBindingUtil.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(bindingVariableId, good)
            holder.itemView.setOnClickListener {
                // Clear the old choice before marking the new, so only one good has select true.
                getMViewModel().selectedGood.value?.select?.set(false)
                good.select.set(true)
                getMViewModel().selectedGood.value = good
                // Rebinds every row so each shows the new selection.
                notifyDataSetChanged()
            }
        }
    }

    /** Holds the launcher that opens the VIP page for a result, registered when its owner is created. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            // A lifecycle owner must register before it is STARTED, hence onCreate; "vip" must be
            // unique within the registry.
            launcher = registry.register("vip", owner, ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
