package com.bravilin.riveryardtheatre.ui.activity

import android.widget.TextView

/**
 * 删除选中收藏时的提示文案设置。
 */
val CollectionDeleteHintSetter: TextView.() -> Unit = {
    text = "是否删除选中收藏"
}
