/*
 * Reads string values from CommonUtils on every call and maps them to typed values and switches;
 * nothing is cached. isOn and isOff test separate word sets, so a missing or unrecognized value is
 * neither on nor off.
 */
package com.welsalia.common.util

import android.app.Application
import android.content.pm.ApplicationInfo
import org.koin.java.KoinJavaComponent

/** Typed reads of the remote config ([CommonUtils]) and the switches derived from it. */
object RemoteConfig {
    val isDebug: Boolean
        get() = KoinJavaComponent.get<Application>(Application::class.java).applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun hasConfig(key: String) = CommonUtils.getString(key) != null

    @JvmStatic
    fun getConfigString(key: String): String? = CommonUtils.getString(key)

    /**
     * Surrounding spaces are trimmed. " 12 " gives 12, while "1.5" or a missing key gives null.
     */
    @JvmStatic
    fun getConfigInt(key: String): Int? = CommonUtils.getString(key)?.trim()?.toIntOrNull()

    /** Released in the store (not under review); so until the config says otherwise. */
    @JvmStatic
    fun isOnLine() = !isOff("is_online")

    @JvmStatic
    fun shouldHideVipViews() = !isOnLine() || isOn("hide_vip")

    internal fun isOn(key: String) = CommonUtils.getString(key)?.trim()?.lowercase() in setOf("1", "true", "on")

    internal fun isOff(key: String) = CommonUtils.getString(key)?.trim()?.lowercase() in setOf("0", "false", "off")
}
