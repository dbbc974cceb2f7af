/*
 * Drama unlock listener for the DJX SDK whose flow start and end hooks both do nothing.
 */
package app.sdk

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama

internal class DjxUnlockListener : IDJXDramaUnlockListener {

    /**
     * The supplied unlock callback is left untouched here, so nothing on this side answers the
     * unlock flow.
     */
    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        extra: Map<String, Any>?
    ) {
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        errorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
        extra: Map<String, Any>?
    ) {
    }
}
