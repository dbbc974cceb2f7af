/*
 * Fills a two-button message dialog from setter functions, hides the title when it ends up empty,
 * and gives each button a click listener. Each setter defaults to a singleton object that writes
 * fixed text. Only contentSetter and onDismissAction are var, so those are the parts a caller can
 * replace, and the content must be replaced before initViews runs.
 */
package com.bravilin.riveryardtheatre.ui.dialog

import android.view.View
import android.widget.TextView
import app.locked.TeenagerClickListener
import com.welsalia.common.module.mine.httplog.SetPwdConfirmClickListener
import com.bravilin.riveryardtheatre.databinding.DialogMessageBinding
import com.bravilin.riveryardtheatre.ui.base.BaseDialog

class MessageDialog : BaseDialog<DialogMessageBinding>() {

    /**
     * A singleton function object that writes the default title and serves as titleSetter's
     * default value. The other three objects below work the same way for the content and the two
     * buttons.
     */
    object TitleSetter : (TextView) -> Unit {
        override fun invoke(titleTv: TextView) {
            titleTv.text = "提示"
        }
    }

    object ContentSetter : (TextView) -> Unit {
        override fun invoke(contentTv: TextView) {
            contentTv.text = "这是一段内容"
        }
    }

    object ConfirmSetter : (TextView) -> Unit {
        override fun invoke(positiveTv: TextView) {
            positiveTv.text = "确定"
        }
    }

    object CancelSetter : (TextView) -> Unit {
        override fun invoke(negativeTv: TextView) {
            negativeTv.text = "取消"
        }
    }

    var onDismissAction: (() -> Unit)? = null

    private val isCancelable: Boolean = true

    val titleSetter: ((TextView) -> Unit)? = TitleSetter

    /**
     * This is a var, so a caller can swap in its own content writer. Setting it to null leaves the
     * content text as the layout defines it.
     */
    var contentSetter: ((TextView) -> Unit)? = ContentSetter

    val positiveSetter: ((TextView) -> Unit)? = ConfirmSetter

    val negativeSetter: ((TextView) -> Unit)? = CancelSetter

    override fun initViews() {
        // A null setter is skipped by ?.invoke, so that view keeps its layout text.
        titleSetter?.invoke(binding.tvTitle)
        contentSetter?.invoke(binding.tvContent)
        positiveSetter?.invoke(binding.tvPositive)
        negativeSetter?.invoke(binding.tvNegative)

        // 标题为空时隐藏标题
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun initData() {
    }

    override fun initListeners() {
        // Both buttons get listener objects built with this dialog and the index 2.
        binding.tvPositive.setOnClickListener(SetPwdConfirmClickListener(this, 2))
        binding.tvNegative.setOnClickListener(TeenagerClickListener(this, 2))
    }
}
