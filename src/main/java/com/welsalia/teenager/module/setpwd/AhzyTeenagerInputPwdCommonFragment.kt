/*
 * Runs a 4-digit PIN entry screen whose behaviour depends on the integer "type" argument: 1 checks
 * the current password, 2 takes a new one, 3 confirms it against the "pwd" argument, and 4 or 5
 * turn teenager mode off. initView sets the title and hint for the type, then passes the type to
 * PwdCodeListener, which reacts to each edit of the code field, and to PwdConfirmClickListener for
 * the confirm button. The listener enables confirm only when the four digits are valid for that
 * type. For types 4 and 5, a correct PIN clears TeenagerMode's state and navigates on its own,
 * with no confirm press.
 */
package com.welsalia.teenager.module.setpwd

import listener.PwdConfirmClickListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import app.prefs.ToastUtils
import com.welsalia.base.arch.BackClickListener
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.ActivityRouter
import com.welsalia.teenager.TeenagerMode
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentCommonInputPwdBinding
import com.welsalia.teenager.module.locked.AhzyTeenagerLockedActivity
import com.welsalia.teenager.widget.VerifyCodeEditText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarUtils

// 输入密码
// 修改密码 输入当前密码
// 设置密码并确认
class AhzyTeenagerInputPwdCommonFragment :
    BaseFragment<AhzyTeenagerFragmentCommonInputPwdBinding>() {

    override fun usesStatusBarPadding() = false;

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        binding.lifecycleOwner = viewLifecycleOwner
        // 延迟弹出软键盘
        launch {
            // Focus and the soft keyboard are requested 300 ms after initView, not immediately;
            // the let block skips this if the field is null.
            delay(300)
            binding.verifyCode?.let {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                it.requestFocus()
                imm.showSoftInput(it, 0)
            }
        }
        // type is null when there are no arguments, and getInt returns 0 for a missing key, so
        // both cases fall through the when and leave the title and tips unchanged.
        val type = arguments?.getInt("type")
        when (type) {
            1 -> {
                binding.title.text = "修改密码"
                binding.tips.text = "请输入当前密码"
            }

            2 -> {
                binding.title.text = "请输入新密码"
                binding.tips.text = ""
            }
            3 -> {
                // 设置密码
                binding.title.text = "请确认新密码"
                binding.tips.text = ""
            }
            // These types hide confirm because the code listener acts as soon as a correct PIN is
            // typed.
            4, 5 -> {
                binding.title.text = "关闭青少年模式"
                binding.tips.text = "请输入独立密码关闭"
                binding.confirm.visibility = View.GONE
            }
        }

        // Both listeners receive the same nullable type, so they branch on the same mode.
        binding.verifyCode.onVerifyCodeChangedListener = PwdCodeListener(type, this)
        binding.back.setOnClickListener(BackClickListener(this, 1))
        binding.confirm.setOnClickListener(PwdConfirmClickListener(2, type, this))
    }

    /**
     * Keeps a reference to the fragment so it can reach its binding and arguments; onTextChanged
     * re-evaluates the whole current string on every edit, so nothing carries over between edits.
     */
    private class PwdCodeListener(
        private val type: Int?,
        private val fragment: AhzyTeenagerInputPwdCommonFragment
    ) : VerifyCodeEditText.OnVerifyCodeChangedListener {
        override fun onTextChanged(s: Editable) {
            when (type) {
                // 输入密码
                1 -> {
                    // Only a full four-character code is checked. For example, typing 1 2 3 leaves
                    // confirm disabled, and the fourth digit compares "1234" with
                    // TeenagerMode.pwd; a wrong PIN does not touch confirm, so it stays disabled
                    // from the three-digit state.
                    if (s.length == 4) {
                        if (TeenagerMode.pwd == s.toString()) {
                            fragment.binding.confirm.isEnabled = true
                            fragment.binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#2684FF")))
                            fragment.binding.tips.text = "请输入当前密码"
                            fragment.binding.tips.setTextColor(Color.parseColor("#FF575A5D"))
                        } else {
                            fragment.binding.tips.text = "密码错误，请重新输入"
                            fragment.binding.tips.setTextColor(Color.parseColor("#F83E1D"))
                        }
                    } else {
                        fragment.binding.confirm.isEnabled = false
                        fragment.binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#DDDDDD")))
                    }
                }
                // 输入新密码
                2 -> {
                    if (s.length == 4) {
                        fragment.binding.confirm.isEnabled = true
                        fragment.binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#2684FF")))
                    } else {
                        fragment.binding.confirm.isEnabled = false
                        fragment.binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#DDDDDD")))
                    }
                }
                // 确认密码
                3 -> {
                    if (s.length == 4) {
                        // The comparison is with the first entry, passed in as the "pwd" argument;
                        // if that argument is missing the result is null, so no input matches and
                        // confirm stays disabled.
                        if (s.toString() == fragment.arguments?.getString("pwd")) {
                            fragment.binding.confirm.isEnabled = true
                            fragment.binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#2684FF")))
                            fragment.binding.tips.text = ""
                            fragment.binding.tips.setTextColor(Color.parseColor("#FF575A5D"))
                        } else {
                            fragment.binding.tips.text = "两次密码不一致，请重新输入"
                            fragment.binding.tips.setTextColor(Color.parseColor("#F83E1D"))
                        }
                    } else {
                        fragment.binding.confirm.isEnabled = false
                        fragment.binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#DDDDDD")))
                    }
                }
                // 关闭青少年模式
                4, 5 -> {
                    // Shorter input does nothing here, since confirm is hidden for these types.
                    if (s.length == 4) {
                        if (TeenagerMode.pwd == s.toString()) {
                            fragment.binding.confirm.isEnabled = true
                            fragment.binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#2684FF")))
                            // A correct PIN turns the mode off at once: postValue delivers false
                            // to observers, the stored password is cleared, and the timing job is
                            // cancelled and its reference dropped.
                            TeenagerMode.modeLiveData.postValue(false)
                            TeenagerMode.pwd = ""
                            TeenagerMode.timingJob?.cancel()
                            TeenagerMode.timingJob = null
                            // Type 4 ends the screen with a result bundle that carries a "tips"
                            // message; type 5 shows a toast and routes to
                            // AhzyTeenagerLockedActivity instead.
                            when (type) {
                                4 -> {
                                    ActivityRouter.finishWithResult(bundleOf("tips" to "青少年模式已关闭"))
                                }

                                5 -> {
                                    ToastUtils.showShort(fragment, "青少年模式已关闭")
                                    ActivityRouter.routeTo(bundleOf(), null, AhzyTeenagerLockedActivity::class.java)
                                }
                            }
                        } else {
                            fragment.binding.tips.text = "两次密码不一致，请重新输入"
                            fragment.binding.tips.setTextColor(Color.parseColor("#F83E1D"))
                        }
                    }
                }
            }
        }

        /**
         * Left empty because all handling happens in onTextChanged on each edit.
         */
        override fun onVerifyCodeComplete(s: Editable) {}
    }
}
