/*
 * Drama page listener that logs the drama parameters when a custom view is requested, and shows an
 * interstitial ad as the user pages.
 */
package com.bravilin.riveryardtheatre.ui.activity

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bravilin.riveryardtheatre.data.constant.AdConstants
import com.bravilin.riveryardtheatre.ui.base.BaseActivity
import app.vip.VipServiceHelper

class DramaPageAdListener(private val activity: DramaDetailActivity) : IDJXDramaListener() {
    override fun createCustomView(
        container: ViewGroup?,
        params: MutableMap<String, Any>?
    ): View? {
        VipServiceHelper.logMap("短剧信息 = ", params)
        return super.createCustomView(container, params)
    }

    override fun onDJXPageChange(position: Int, params: MutableMap<String, Any>?) {
        super.onDJXPageChange(position, params)
        AdConstants.AdOption.run {
            // A zero interval turns the ad off and also avoids a modulo by zero; position 0 never
            // shows it. Example: with an interval of 3, the ad shows at positions 3, 6 and 9.
            if (dramaDrawInterNumber != 0 && position != 0 && position % dramaDrawInterNumber == 0) {
                BaseActivity.showAd(activity, dramaDrawInter)
            }
        }
    }
}
