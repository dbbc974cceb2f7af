// Stand-in for the players of the content SDKs (DJX dramas, DP short videos): a plain page in place
// of a video, no playback. It shows a text, hands a tap on it to the widget and has a button to the
// next page. The widgets (PlainPages) decide what each page shows and which listeners they call.
package com.bytedance.sdk

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A widget's pages: position is the page shown, -1 before the first. */
abstract class PlainPages {
    val page = PlainPage().also { it.pages = this }
    var position = -1
        private set
    open val first = 0
    open val nextText = "下一个"

    abstract fun text(): String

    /** Called each time a page shows. */
    abstract fun shown()

    open fun tap() {}

    /** Opens a page; a widget may first ask the app. */
    open fun open(position: Int) = show(position)

    fun show(position: Int) {
        this.position = position
        page.update()
        shown()
    }
}

class PlainPage : Fragment() {
    internal var pages: PlainPages? = null
    private var label: TextView? = null

    fun update() {
        label?.text = pages?.text()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.DKGRAY)
        }
        label = TextView(view.context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 18f
            setOnClickListener { pages?.tap() }
        }
        view.addView(label, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        view.addView(Button(view.context).apply {
            text = pages?.nextText
            setOnClickListener { pages?.run { open(position + 1) } }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pages?.run { if (position < 0) open(first) else update() }
    }
}
