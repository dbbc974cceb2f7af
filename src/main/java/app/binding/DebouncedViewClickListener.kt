/*
 * Wraps a View.OnClickListener so that clicks within 500 ms of the last accepted click are
 * dropped.
 */
package app.binding

import android.view.View

class DebouncedViewClickListener(
        private val listener: View.OnClickListener
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    private val interval: Int? = null
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        (currentTime - lastClickTime > (interval ?: 500)).let {
            if (it) {
                lastClickTime = currentTime
                listener.onClick(v)
            }
        }
    }
}
