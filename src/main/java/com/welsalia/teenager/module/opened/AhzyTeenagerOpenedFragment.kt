package com.welsalia.teenager.module.opened

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.locked.TeenagerClickListener
import click.ClickDispatcher
import click.PwdModeClickListener
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentOpenedBinding
import statusbar.StatusBarUtils

/**
 * The page shown while the mode is on: its button closes the mode once the password is typed
 * (input page type 4), the text below changes the password (type 1).
 */
class AhzyTeenagerOpenedFragment : BaseFragment<AhzyTeenagerFragmentOpenedBinding>() {
    companion object {
        /** Read by the page's listeners only to have this class initialised; it holds no state. */
        @JvmField
        val STATE = 0
    }

    /**
     * Off because the status bar is made translucent and coloured white below, so the layout draws
     * under it.
     */
    override fun usesStatusBarPadding() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        // Ties the binding to the view's lifecycle rather than the fragment's, so it stops with
        // the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.back.setOnClickListener(TeenagerClickListener(this, 1))
        binding.confirm.setOnClickListener(ClickDispatcher(this, 0))
        binding.changePwd.setOnClickListener(PwdModeClickListener(this))
    }
}
