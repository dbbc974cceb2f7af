/*
 * The generic callback that a list passes each item tap to.
 */
package app.listener

import android.view.View

/** Tap on an item of the VIP service's question list: the item's view, the tapped view, the item. */
interface ServiceQaClickListener<T> {
    fun openServiceQa(itemView: View, view: View, item: T)
}
