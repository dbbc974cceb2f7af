package app.prefs

import android.content.Context
import android.widget.Toast

/**
 * Shows the given message as a long Toast when run, so that the toast can be handed around as a
 * Runnable.
 */
class ToastRunnable(private val context: Context, message: String) : Runnable {
    private val message: CharSequence = message
    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

}
