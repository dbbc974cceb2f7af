/*
 * Opens the drama detail screen when the SDK reports that a drama was entered. The drama and this
 * listener's entry source are written into shared fields on DramaDetailActivity before the
 * activity starts, so they must be set first; the position argument is ignored.
 */
package com.bravilin.riveryardtheatre.ui.fragment

import android.content.Context
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity

class DramaEnterListener(private val enterFrom: DJXDramaEnterFrom, private val dramaFragment: DramaFragment) :
    IDJXDramaDetailDelegate {
    override fun onEnter(context: Context?, drama: DJXDrama?, i: Int) {
        DramaDetailActivity.pendingDrama = drama
        DramaDetailActivity.enterFrom = enterFrom
        DramaDetailActivity.DramaDetailNavigator.startDramaDetail(dramaFragment.requireActivity())
    }
}
