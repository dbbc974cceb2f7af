/*
 * A header bar view that inflates its own layout binding and reads a title and icon resources from
 * XML attributes. It then wires the title, icons and clicks. A back click calls the listener given
 * to setListener, or finishes the hosting Activity if none was set. The right icon starts hidden
 * and appears only once setRightIcon runs, either from an XML resource or when a caller invokes
 * it. The set methods apply a receiver lambda straight to the inner view, so callers can change
 * any property of it.
 */
package com.bravilin.riveryardtheatre.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.databinding.LayoutHeadBarBinding

class HeadBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutHeadBarBinding

    private var onBackClickListener: (() -> Unit)? = null

    private var onRightIconClickListener: (() -> Unit)? = null

    private var title = ""
    /**
     * -1 means no resource was given, so init leaves the layout's default image in place.
     */
    private var ivBack: Int = -1
    private var ivRight: Int = -1
    private var headElevation: Int = 2

    fun setListener(
        onBackClickListener: (() -> Unit),
        onRightIconClickListener: (() -> Unit)? = null
    ) {

        this.onBackClickListener = onBackClickListener

        // Passing null clears the right-icon handler, so clicks on that icon then do nothing.
        this.onRightIconClickListener = onRightIconClickListener
    }

    init {
        // Passing true for attachToParent makes the inflated layout a child of this FrameLayout.
        binding =
            LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HeadBar)

            title = typedArray.getString(R.styleable.HeadBar_head_title) ?: title

            ivBack = typedArray.getResourceId(2, ivBack)
            ivRight = typedArray.getResourceId(3, ivRight)

            headElevation = typedArray.getInt(0, headElevation)

            // Recycling must come after every read, because the array cannot be used once it is
            // returned.
            typedArray.recycle()
        }
        // Runs after attribute parsing, so the title and icon ids it applies are already final.
        init()
    }

    private fun dp2px(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 2dp
        // at density 2.75 gives 5.5 + 0.5 = 6.
        return (dp * density + 0.5f).toInt()
    }

    private fun init() {
        //关闭右边
        binding.ivRight.visibility = View.GONE

        //单击
        binding.flBack.setOnClickListener {
            // The cast is safe-guarded: if the context is not an Activity, such as a wrapped
            // context, a back click with no listener does nothing.
            if (onBackClickListener == null) {
                (context as? Activity)?.finish()
            } else {
                onBackClickListener?.invoke()
            }
        }
        binding.ivRight.setOnClickListener {
            onRightIconClickListener?.invoke()
        }
        // 设置标题
        setTitle {
            text = title
        }

        if (ivBack != -1) {
            // 设置左侧按钮自定义
            setBackIcon { setImageResource(ivBack) }
        }

        if (ivRight != -1) {
            // 设置右侧按钮自定义
            setRightIcon { setImageResource(ivRight) }
        }
    }


    // 定义各种操作的方法...
    fun setTitle(titleSetting: TextView.() -> Unit) {
        binding.tvTitle.apply(titleSetting)
    }

    fun setRightIcon(backIconSetting: ImageView.() -> Unit) {
        // Any call makes the icon visible, even one whose lambda changes no image.
        binding.ivRight.visibility = View.VISIBLE
        binding.ivRight.apply(backIconSetting)
    }

    fun setBackIcon(backIconSetting: ImageView.() -> Unit) {
        binding.ivBack.apply(backIconSetting)
    }

}
