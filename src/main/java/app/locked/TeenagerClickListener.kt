package app.locked

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Back/cancel clicks: kind 1 leaves the page's activity, kind 2 closes the dialog. */
class TeenagerClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any other kind does nothing; a target of the wrong type throws ClassCastException.
        when (kind) {
            1 -> (target as Fragment).requireActivity().finish()
            2 -> (target as DialogFragment).dismiss()
        }
    }
}
