package sdk

import app.media.load.AppLog2
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

/** Logs the DJX ad callbacks and hands them on to listener, when there is one. */
class DjxAdListener(private val listener: IDJXAdListener?) : IDJXAdListener {
    override fun onDJXAdShow(params: Map<String, Any>?) {
        // Logged before handing on, so the event shows even with no listener.
        AppLog2.d("IDJXAdListener onDJXAdShow $params")
        listener?.onDJXAdShow(params)
    }
}
