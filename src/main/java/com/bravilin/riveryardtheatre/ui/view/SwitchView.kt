/*
 * Draws a pill-shaped track with a white knob, both colored and placed by isOpened. Clicks go to
 * the listener, and only setting isOpened redraws the view.
 */
package com.bravilin.riveryardtheatre.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch. A tap only asks the listener to turn it on or off; whoever owns the state sets
 * [isOpened].
 */
class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnStateChangedListener {
        fun toggleToOn(view: SwitchView?)
        fun toggleToOff(view: SwitchView?)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnStateChangedListener? = null

    var isOpened = false
        set(value) {
            field = value
            // Redraws at once so the knob moves as soon as the owner sets the state.
            invalidate()
        }

    init {
        setOnClickListener {
            if (isOpened) listener?.toggleToOff(this) else listener?.toggleToOn(this)
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        paint.color = if (isOpened) Color.parseColor("#FF3B5C") else Color.parseColor("#DDDDDD")
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        // With height 40 and width 100, the knob's center is at x 80 when on and x 20 when off.
        // Its radius is 18, so it sits 2 px inside the track.
        val cx = if (isOpened) width - h / 2 else h / 2
        canvas.drawCircle(cx, h / 2, h / 2 - 2f, paint)
    }
}
