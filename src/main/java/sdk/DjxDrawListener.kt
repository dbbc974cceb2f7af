package sdk

import app.media.load.AppLog2
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener

/** Logs the DJX draw callbacks and hands them on to listener, when there is one. */
class DjxDrawListener(private val listener: IDJXDrawListener?) : IDJXDrawListener() {
    override fun onDJXPageChange(position: Int, params: MutableMap<String, Any>?) {
        // Only the position is logged; params reach the listener unchanged.
        AppLog2.d("IDJXDrawListener onDJXPageChange $position")
        listener?.onDJXPageChange(position, params)
    }
}
