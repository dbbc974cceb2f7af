package com.bravilin.riveryardtheatre.ui.dialog

import com.welsalia.common.data.bean.GoodInfoWrap
import com.bravilin.riveryardtheatre.databinding.DialogVipExitBinding
import com.bravilin.riveryardtheatre.ui.base.BaseDialog

/**
 * Binds the GoodInfoWrap given at construction to the dialog's layout and passes the dialog to the
 * binding as its click handler. The boolean callback is kept as a public property for whoever
 * handles those clicks.
 */
class VipExitDialog(
    val goodInfoWrap: GoodInfoWrap,
    val onClickListener: (Boolean) -> Unit,
) : BaseDialog<DialogVipExitBinding>() {

    override fun initViews() {
    }

    override fun initData() {
        binding.setOnClickListener(this)
        binding.setData(goodInfoWrap)
    }

    override fun initListeners() {
    }
}
