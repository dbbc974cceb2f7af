/*
 * Answers ad and feature switches from RemoteConfig. AdSwitchUtil combines the global switch, VIP
 * status and per-slot keys, while SwitchUtil and AhzyUtil delegate to it or to RemoteConfig.
 */
package com.welsalia.common.util

import android.app.Application
import com.welsalia.common.AppConfig
import org.koin.java.KoinJavaComponent

/** Ad switches: ads at all (off for VIP users or by config "ad_switch"), and each ad slot by its key. */
object AdSwitchUtil {
    @JvmStatic
    fun isAdEnabled(): Boolean =
        !RemoteConfig.isOff("ad_switch") && !AppConfig.isVip(KoinJavaComponent.get(Application::class.java))

    @JvmStatic
    fun isAdEnabled(adOption: String) = isAdEnabled() && isAdSwitchOn(adOption)

    /**
     * A slot with no config value counts as on, because isOff is false for a missing value.
     */
    @JvmStatic
    fun isAdSwitchOn(adOption: String) = !RemoteConfig.isOff(adOption)
}

object SwitchUtil {
    @JvmStatic
    fun isAdEnabled() = AdSwitchUtil.isAdEnabled()

    /** The config caps a drama at its free episodes: none beyond them can be unlocked. */
    @JvmStatic
    fun freeEpisodeCountEnough() = RemoteConfig.isOn("free_episode_only")
}

object AhzyUtil {
    /** Whether the full app is shown; false while the store reviews it (audit mode). */
    @JvmStatic
    fun ahzyCheckIsShowIt() = RemoteConfig.isOnLine()

    @JvmStatic
    fun isAdOptionEnabled(adOption: String) = AdSwitchUtil.isAdEnabled(adOption)
}
