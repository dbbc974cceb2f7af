/*
 * Sends debug and error messages to Android's log under the one tag "riveryard"; log behaves the
 * same as d.
 */
package app.media.load

import android.util.Log

/** App log under one tag. */
object AppLog2 {
    private const val TAG = "riveryard"

    @JvmStatic
    fun log(message: String) = d(message)

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
