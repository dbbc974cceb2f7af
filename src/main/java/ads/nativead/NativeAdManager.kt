package ads.nativead

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * Loads a TopOn native ad into adView. The TopOn stand-in serves no native ads, so a plain
 * placeholder takes the ad's place and the load is reported at once.
 */
class NativeAdManager(private val activity: FragmentActivity) {
    /**
     * placementId and timeoutSeconds are not read. Earlier content of adView is replaced, and
     * onNativeAdLoaded fires before this returns.
     */
    fun loadAd(placementId: String, adView: ATNativeAdView, listener: ATNativeNetworkListener, timeoutSeconds: Int) {
        adView.removeAllViews()
        adView.addView(TextView(activity).apply {
            text = "信息流广告"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
            // 60dp: for example, 120 px at density 2.0.
            minHeight = (60 * resources.displayMetrics.density).toInt()
        })
        listener.onNativeAdLoaded()
    }
}
