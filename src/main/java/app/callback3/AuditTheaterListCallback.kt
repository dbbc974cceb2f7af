/*
 * Forwards the drama list from an IDJXService call to AuditTheaterViewModel.auditResults, and
 * posts an empty list on error so observers still get a value.
 */
package app.callback3

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.viewmodel.AuditTheaterViewModel

class AuditTheaterListCallback (
    val model: AuditTheaterViewModel
) :
    IDJXService.IDJXCallback<Any?> {
    override fun onError(error: DJXError) {
        model.auditResults.postValue(emptyList())
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        // A null payload posts nothing, which leaves the previous results in place.
        val list = data as MutableList<*>?
        if (list != null) {
            @Suppress("UNCHECKED_CAST")
            model.auditResults.postValue(list as List<DJXDrama>)
        }
    }
}
