/*
 * Runs the first step of setting a teenager-mode PIN: a four-digit code field that enables the
 * confirm button once exactly four characters are entered. Unlike
 * AhzyTeenagerInputPwdCommonFragment, it never compares the digits with a stored or earlier value.
 * The back and confirm buttons are handed to TeenagerClickListener and SetPwdConfirmClickListener,
 * each with 1 and this fragment.
 */
package com.welsalia.teenager.module.setpwd

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.locked.TeenagerClickListener
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.module.mine.httplog.SetPwdConfirmClickListener
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentSetPwdBinding
import com.welsalia.teenager.widget.VerifyCodeEditText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarUtils

// 设置密码
class AhzyTeenagerSetPwdFragment : BaseFragment<AhzyTeenagerFragmentSetPwdBinding>() {

    override fun usesStatusBarPadding() = false;

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        // 延迟弹出软键盘
        launch {
            // Focus and the keyboard follow 300 ms after setup; the let guard skips this if the
            // code field is null.
            delay(300)
            binding.verifyCode?.let {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                it.requestFocus()
                imm.showSoftInput(it, 0)
            }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.verifyCode.onVerifyCodeChangedListener = object : VerifyCodeEditText.OnVerifyCodeChangedListener {
            override fun onTextChanged(s: Editable) {
                // Any length other than four, including deleting back to three digits, disables
                // confirm again and restores the #DDDDDD background.
                if (s.length == 4) {
                    binding.confirm.isEnabled = true
                    binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#2684FF")))
                } else {
                    binding.confirm.isEnabled = false
                    binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#DDDDDD")))
                }
            }

            override fun onVerifyCodeComplete(s: Editable) {}
        }
        binding.back.setOnClickListener(TeenagerClickListener(this, 1))
        binding.confirm.setOnClickListener(SetPwdConfirmClickListener(this, 1))
    }
}
