// Stand-in for the ad SDK's own list view: what its error messages say about it.
package com.bytedance.sdk.component.widget.recycler

import android.content.Context
import android.widget.FrameLayout

open class RecyclerView(context: Context) : FrameLayout(context) {
    /** Appended to error messages: the view and its context. */
    fun dk() = " " + super.toString() + ", context:" + context
}
