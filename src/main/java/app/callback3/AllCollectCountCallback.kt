/*
 * Counts finished requests of a batch through one Ref.IntRef shared by every callback in that
 * batch, one per FollowDrama in list. Success and error both count, and the call that reaches
 * list.size turns edit mode off and reloads favorites.
 */
package app.callback3

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bravilin.riveryardtheatre.data.entity.FollowDrama
import com.bravilin.riveryardtheatre.viewmodel.AllCollectViewModel
import kotlin.jvm.internal.Ref

class AllCollectCountCallback (
    val counter: Ref.IntRef,
    val
    list: List<FollowDrama>,
    val model: AllCollectViewModel
) :
    IDJXService.IDJXCallback<Any?> {
    override fun onError(errorInfo: DJXError) {
        // The check is for equality, so it fires once: with 3 items, only the third completion, of
        // either kind, reaches 3.
        counter.element++
        if (counter.element == list.size) {
            model.editEnabled.postValue( false)
            model.loadFavorites()
        }
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        counter.element++
        if (counter.element == list.size) {
            model.editEnabled.postValue( false)
            model.loadFavorites()
        }
    }
}
