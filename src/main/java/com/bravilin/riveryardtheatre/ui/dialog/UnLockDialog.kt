/*
 * Sets up an unlock dialog with a get-VIP button, an ad button and a close icon. Each of these
 * gets a listener built from this dialog and an index, and the binding also receives the dialog
 * itself as its click handler.
 */
package com.bravilin.riveryardtheatre.ui.dialog

import android.view.View
import click.ClickDispatcher
import com.welsalia.base.arch.IndexedClickAction
import com.welsalia.base.arch.IndexedClickListener
import com.bravilin.riveryardtheatre.databinding.DialogUnLockBinding
import com.bravilin.riveryardtheatre.ui.base.BaseDialog

class UnLockDialog : BaseDialog<DialogUnLockBinding>() {

    override fun initViews() {
        // INVISIBLE rather than GONE, so the ad button keeps its space in the layout while hidden.
        binding.tvAd.visibility = View.INVISIBLE
    }

    override fun initData() {
        binding.setOnClickListener(this)
    }

    override fun initListeners() {
        // The get-VIP button uses index 3, while the ad button and the close icon both use index
        // 2.
        binding.tvGetVip.setOnClickListener(IndexedClickListener(this, 3))
        binding.tvAd.setOnClickListener(IndexedClickAction(this, 2))
        binding.ivClose.setOnClickListener(ClickDispatcher(this, 2))
    }
}
