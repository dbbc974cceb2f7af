/*
 * Sets up a screen without a toolbar: initView makes the status bar translucent and white, then
 * hands the back and confirm buttons to click listeners built from this fragment with the codes 1
 * and 2.
 */
package com.welsalia.teenager.module.unopen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.locked.TeenagerClickListener
import com.welsalia.base.arch.ArchClickListener
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentUnopenBinding
import statusbar.StatusBarUtils

class AhzyTeenagerUnOpenFragment : BaseFragment<AhzyTeenagerFragmentUnopenBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val isToolbarEnabled: Boolean
        get() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        // Binding to the view lifecycle lets observers stop when the view is destroyed, not when
        // the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.back.setOnClickListener(TeenagerClickListener(this, 1))
        binding.confirm.setOnClickListener(
            ArchClickListener(
                this,
                2
            )
        )
    }
}
