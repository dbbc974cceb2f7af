// Stand-in for TopOn (AnyThink): the plain placeholder its ads show, closed after a moment as a
// viewer would close it.
package com.anythink.core.api

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

internal object AdPlaceholder {
    const val SHOW_MILLIS = 1000L

    fun view(context: Context, text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
    }

    /** Full screen, over the activity. */
    fun show(activity: Activity, text: String, onShown: () -> Unit, onClosed: () -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) {
            onClosed()
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(view(activity, text).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
        dialog.setCancelable(false)
        dialog.setOnDismissListener { onClosed() }
        dialog.show()
        onShown()
        Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, SHOW_MILLIS)
    }

    /** Filling the given container. */
    fun showIn(container: ViewGroup, text: String, onShown: () -> Unit, onClosed: () -> Unit) {
        val placeholder = view(container.context, text)
        container.addView(placeholder, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        onShown()
        Handler(Looper.getMainLooper()).postDelayed({
            container.removeView(placeholder)
            onClosed()
        }, SHOW_MILLIS)
    }
}
