package logger

import android.util.Log

/** The framework's log of ad and retry work. */
object AdLogger {
    private const val TAG = "AdLogger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
