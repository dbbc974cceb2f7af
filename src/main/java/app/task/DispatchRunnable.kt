/*
 * A Runnable that picks one of two actions by kind, with the types of first and second depending
 * on that choice. Kind 0 logs and rethrows a fragment StrictMode violation. Any other kind checks
 * whether a LoadMoreHolder's list shows its last item in full.
 */
package app.task

import android.util.Log
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import loadmore.LoadMoreHolder

class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    // kind 为 0 时分发 StrictMode 违规，否则检查列表是否已滚动到末尾
    override fun run() {
        val kind = this.kind
        val first = this.first
        val second = this.second
        when (kind) {
            0 -> {
                // FragmentStrictMode's penalty death for the fragment named first (the body of its
                // private handlePolicyViolation lambda).
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (first as String), second as Violation)
                // The throw leaves run on whichever thread executes it, so this branch never
                // returns normally.
                throw second
            }
            else -> {
                // Other kinds need a LoadMoreHolder and a LinearLayoutManager, and any other types
                // fail these casts with ClassCastException.
                val holder = first as LoadMoreHolder
                val layoutManager = second as RecyclerView.LayoutManager
                val linearManager = layoutManager as LinearLayoutManager
                // With 20 items and index 19 fully visible, 19 + 1 equals 20. When nothing is
                // fully visible the position is -1, which matches only an empty adapter.
                if (linearManager.findLastCompletelyVisibleItemPosition() + 1 == holder.adapter.itemCount) {
                    linearManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        }
    }
}
