// Stand-in for TopOn (AnyThink): view helpers.
package com.anythink.core.common.utils

import android.view.ViewGroup

object ViewUtils {
    /** Takes the container out of any parent and empties it, ready to hold an ad view. */
    @JvmStatic
    fun prepareContainer(container: ViewGroup) {
        (container.parent as? ViewGroup)?.removeView(container)
        container.removeAllViews()
    }
}
