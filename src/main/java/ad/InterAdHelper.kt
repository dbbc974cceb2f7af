package ad

import androidx.fragment.app.FragmentActivity
import com.bravilin.riveryardtheatre.util.InterstitialAdSuccessAction
import com.welsalia.common.topon.InterstitialAdListener
import com.welsalia.common.topon.InterstitialShowCallback
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.interstitial.InterstitialAdHelper

/** Interstitials of the app's screens. */
object InterAdHelper {

    /**
     * Shows the interstitial of the slot adOption and then runs successAction, which also runs at
     * once when the slot is off (as CommonHelper.showInterstitialAd).
     */
    fun showInterstitialAd(
        activity: FragmentActivity,
        placementId: String,
        adOption: String?,
        successAction: () -> Unit
    ) {
        if (adOption != null && !AdSwitchUtil.isAdEnabled(adOption)) {
            successAction()
            return
        }
        InterstitialAdHelper.show(
            activity,
            placementId,
            5000,
            InterstitialAdListener(null, null, successAction),
            InterstitialShowCallback(null, successAction)
        )
    }

    fun showInterAd(activity: FragmentActivity, adOption: String, action: () -> Unit) {
        showInterstitialAd(activity, "<AD_PLACEMENT_ID>", adOption, InterstitialAdSuccessAction(adOption, action))
    }
}
