/*
 * Every overload funnels into show(Context, String), which posts a ToastRunnable to a lazily
 * created main-looper handler, so toasts can be requested from any thread.
 */
package app.prefs

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/**
 * Toasts go through the main looper, since DJX callbacks may report off it.
 */
object ToastUtils {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(context: Context, message: String) {
        // The application context is passed so the posted runnable does not hold an activity that
        // may finish before it runs.
        handler.post(ToastRunnable(context.applicationContext, message))
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, before
     * anything is posted.
     */
    @JvmStatic
    fun show(fragment: Fragment, message: String) = show(fragment.requireContext(), message)

    @JvmStatic
    fun showToast(context: Context, message: String) = show(context, message)

    @JvmStatic
    fun showToast(fragment: Fragment, message: String) = show(fragment, message)

    @JvmStatic
    fun showShort(fragment: Fragment, message: String) = show(fragment, message)
}

fun Context.showToast(message: String) = ToastUtils.show(this, message)
