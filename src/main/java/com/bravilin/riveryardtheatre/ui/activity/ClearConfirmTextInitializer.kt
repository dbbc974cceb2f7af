/*
 * Lambda that sets a TextView's text to a fixed clear-records confirmation prompt.
 */
package com.bravilin.riveryardtheatre.ui.activity

import android.widget.TextView

val ClearConfirmTextInitializer = { view: TextView ->
    view.text = "是否确认清空记录"
}
