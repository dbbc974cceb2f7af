/*
 * Groups ad placement IDs and ad-option settings: AdId holds fixed placement ID strings, while
 * AdOption exposes getter-backed key names and numeric values read from RemoteConfig. The numeric
 * getters query RemoteConfig on every access, so callers get the current remote value without any
 * caching here. A missing key falls back to zero or to a fixed default.
 */
package com.bravilin.riveryardtheatre.data.constant

import com.welsalia.common.util.RemoteConfig

object AdConstants {
    object AdId {
        const val inter = "YOUR_INTER_PLACEMENT_ID"
        const val fullInter = ""
        const val native = "YOUR_NATIVE_PLACEMENT_ID"
        const val drawNative = ""
        const val reward = "YOUR_REWARD_PLACEMENT_ID"
        const val splash = "YOUR_SPLASH_PLACEMENT_ID"
    }
    object AdOption {
        private const val invalidInDebug = true

        /**
         * Splash display is always enabled here, with no remote or debug check.
         */
        fun showSplash(): Boolean {
            return true
        }

        val interAdHome: String
            get() = "inter_ad_home"

        val interAdHomeTab: String
            get() = "inter_ad_home_tab"

        val interAdTheaterTab: String
            get() = "inter_ad_theater_tab"

        val interAdDrama: String
            get() = "inter_ad_drama"

        val interAdLead: String
            get() = "inter_ad_lead"

        val interAdHistory: String
            get() = "inter_ad_history"

        val interAdHomeTopTab: String
            get() = "inter_ad_home_top_tab"

        val interAdSearch: String
            get() = "inter_ad_search"

        val interAdMyFollow: String
            get() = "inter_ad_my_follow"

        val rewardAdHome: String
            get() = "reward_ad_home"

        // Debug builds get a fixed count; otherwise the remote value, falling back to 5
        val dramaFreeNumber: Int
            get() = if (RemoteConfig.isDebug) 20 else (RemoteConfig.getConfigString("drama_free_number")?.toIntOrNull() ?: 5)

        val videoDrawInter: String
            get() = "video_draw_inter"

        val homeDrawInter: String
            get() = "home_draw_inter"

        /**
         * Reads the integer only when the key exists, so an absent key gives 0, and the trailing
         * elvis also turns a null result into 0.
         */
        val videoDrawInterNumber: Int
            get() = (if (RemoteConfig.hasConfig("video_draw_inter")) RemoteConfig.getConfigInt("video_draw_inter") else 0) ?: 0

        val homeDrawInterNumber: Int
            get() = (if (RemoteConfig.hasConfig("home_draw_inter")) RemoteConfig.getConfigInt("home_draw_inter") else 0) ?: 0

        /**
         * Unlike the neighbouring Number getters, this returns a key string, not a remote count.
         */
        val dramaDrawNumber: String
            get() = "drama_draw_number"


        val dramaDrawInter: String
            get() = "drama_draw_inter"

        /**
         * Follows the same pattern: a present key holding 3 yields 3, and an absent key yields 0.
         */
        val dramaDrawInterNumber: Int
            get() = (if (RemoteConfig.hasConfig("drama_draw_inter")) RemoteConfig.getConfigInt("drama_draw_inter") else 0) ?: 0

        val interGoFollow: String
            get() = "inter_go_follow"

        val nativeAdMine: String
            get() = "native_ad_mine"

        val nativeAdHistory: String
            get() = "native_ad_history"

        val interAdHealth: String
            get() = "inter_ad_health"

        val interAdLeave: String
            get() = "inter_ad_leave"

    }

}
