package com.welsalia.common.util

import android.content.Context
import org.koin.java.KoinJavaComponent
import android.app.Application

/**
 * The framework's remote config: string values by key, as last fetched and kept on the device
 * (prefs "ahzy_config"). A key that was never fetched reads as absent.
 */
object CommonUtils {
    private const val PREFS = "ahzy_config"

    /** The framework server's address, set by the app at start. */
    @JvmField
    var scheme = "https"

    @JvmField
    var host = "app-api.example"

    @JvmField
    var port = 443

    /**
     * Looked up through Koin on each use, so nothing here works before Koin holds the Application.
     */
    private val prefs
        get() = KoinJavaComponent.get<Application>(Application::class.java).getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Keeps only String entries. Values of other types in the same prefs are dropped.
     */
    @JvmStatic
    fun getConfig(): Map<String, String> = prefs.all.mapNotNull { (k, v) -> (v as? String)?.let { k to it } }.toMap()

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    /** Keeps a fetched config. */
    @JvmStatic
    fun saveConfig(config: Map<String, String>) {
        // Merges: keys missing from config keep their old values. apply() writes to disk later,
        // but reads in this process see the new values at once.
        prefs.edit().apply { config.forEach { (k, v) -> putString(k, v) } }.apply()
    }
}
