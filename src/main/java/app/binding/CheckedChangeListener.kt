/*
 * Forwards every checked-state change of a CompoundButton to an InverseBindingListener so that
 * two-way binding reads the value again.
 */
package app.binding

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

class CheckedChangeListener(private val listener: InverseBindingListener) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener.onChange()
    }

}
