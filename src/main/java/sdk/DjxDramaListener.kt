package sdk

import android.view.View
import android.view.ViewGroup
import app.media.load.AppLog2
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/** Logs the DJX drama callbacks and hands them on to listener, when there is one. */
class DjxDramaListener(private val listener: IDJXDramaListener?) : IDJXDramaListener() {
    /**
     * Not logged, and with no listener no custom view is returned.
     */
    override fun createCustomView(container: ViewGroup?, params: MutableMap<String, Any>?): View? =
        listener?.createCustomView(container, params)

    override fun onDJXPageChange(position: Int, params: MutableMap<String, Any>?) {
        // Only the position is logged; params go on unchanged.
        AppLog2.d("IDJXDramaListener onDJXPageChange $position")
        listener?.onDJXPageChange(position, params)
    }
}
