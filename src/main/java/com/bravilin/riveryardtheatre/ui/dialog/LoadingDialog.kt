/*
 * Shows a loading dialog whose image spins without end. initViews builds and starts a rotation
 * animator and keeps it in a field, and onDismiss stops that same animator, so the field is shared
 * by both steps.
 */
package com.bravilin.riveryardtheatre.ui.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.animation.LinearInterpolator
import com.bravilin.riveryardtheatre.databinding.DialogLoadingBinding
import com.bravilin.riveryardtheatre.ui.base.BaseDialog

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {
    /**
     * Lateinit because it is only set in initViews, so it stays unset if the dialog is dismissed
     * before its views are initialized.
     */
    lateinit var animator: ObjectAnimator // 动画对象引用

    override fun initViews() {
        // 创建角度动画（0度→360度，循环旋转）
        animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000 // 旋转一圈的时长（ms）
            interpolator = LinearInterpolator() // 匀速旋转
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            repeatMode = ObjectAnimator.RESTART // 重复时重新开始旋转
        }
        animator.start() // 开始动画
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    // Dialog消失时停止动画
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reading an unset lateinit property throws UninitializedPropertyAccessException, so the
        // check guards a dismiss that comes before initViews.
        if (::animator.isInitialized) {
            if (animator.isStarted) {
                // With INFINITE repeats the animation never finishes by itself, so it is ended
                // here when the dialog goes away.
                animator.end()
            }
        }
    }
}
