/*
 * Binds the tintPrimaryColor layout attribute: true tints the ImageView with the theme's
 * colorPrimary, falling back to green if the attribute has no colour, and false removes any tint
 * so the drawable keeps its own colours.
 */
package app.binding2

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.welsalia.common.R

/**
 * ImageView 的自定义 DataBinding 属性绑定
 */
object ImageViewBindings {

    /**
     * 根据布尔值设置 ImageView 的 ImageTint 颜色
     * - true：使用当前主题的 colorPrimary
     * - false：清除 Tint（使用原始资源自身颜色）
     */
    @JvmStatic
    @BindingAdapter("tintPrimaryColor")
    fun setTintPrimaryColor(imageView: ImageView, enabled: Boolean) {
        if (enabled) {
            runCatching {
                val attrs = imageView.context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary))
                // Index 0 refers to the only attribute requested above, colorPrimary.
                val color = attrs.getColor(0, Color.GREEN)
                imageView.imageTintList = ColorStateList.valueOf(color)
                attrs.recycle()
            }.onFailure { it.printStackTrace() }
        } else {
            imageView.imageTintList = null
        }
    }
}
