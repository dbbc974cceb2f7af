package com.bravilin.riveryardtheatre.util

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for the view that has focus under [root]; with none focused, nothing.
 */
class ShowKeyboardTask(private val root: View) : Runnable {
    override fun run() {
        val focused = root.findFocus() ?: return
        val imm = root.context.getSystemService(InputMethodManager::class.java) ?: return
        imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
    }
}
