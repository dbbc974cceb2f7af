/*
 * Fills a label with the fixed prompt for deleting selected favorites.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import android.widget.TextView

object DeleteConfirmTextSetter : (TextView) -> Unit {
    override fun invoke(label: TextView) {
        label.text = "是否删除选中收藏"
    }
}
