package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/** Status bar colour and icon mode for the app's screens. */
object StatusBarUtils {

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int = Color.TRANSPARENT) {
        // statusBarColor only takes effect while the window draws the system bar backgrounds.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /** dark = dark icons and text, for a light bar. */
    @JvmStatic
    fun setStatusBarTextColor(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        // Setting or clearing only this bit keeps the other UI flags as they were.
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Content drawn under a transparent status bar. */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        val decor = activity.window.decorView
        // LAYOUT_FULLSCREEN lets content go under the bar, and LAYOUT_STABLE keeps insets fixed as
        // bars show or hide.
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setStatusBarColor(activity)
    }

    @JvmStatic
    fun hideStatusBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
