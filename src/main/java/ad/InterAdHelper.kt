/*
 * Shows the app's interstitial ads: each call passes the activity and option to CommonHelper,
 * wrapping the callback in InterstitialAdSuccessAction.
 */
package ad

import androidx.fragment.app.FragmentActivity
import com.bravilin.riveryardtheatre.util.InterstitialAdSuccessAction
import app.helper.CommonHelper

/** Interstitials of the app's screens. */
object InterAdHelper {

    fun showInterAd(activity: FragmentActivity, adOption: String, action: () -> Unit) {
        CommonHelper.showInterstitialAd(activity, "<AD_PLACEMENT_ID>", adOption, InterstitialAdSuccessAction(adOption, action))
    }
}
