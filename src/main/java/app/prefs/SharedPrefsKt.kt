/*
 * Extension helpers for reading and writing the SharedPreferences file named after the package, in
 * private mode. Each read delegates to the typed getter with a caller-supplied default. Writes
 * first build an editor through createEditor. commitString then commits it synchronously, while
 * applyValue applies it with the disk write done in the background.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

fun Context.commitString(key: String, value: String) {
    // commit blocks until the write is done and returns whether it succeeded; that result is
    // discarded here.
    createEditor(key, value).commit()
}

fun Context.getPrefs(): SharedPreferences {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE)
}

fun Context.getBooleanPref(
    key: String,
    defaultValue: Boolean
): Boolean {
    return getPrefs().getBoolean(key, defaultValue)
}

fun Context.getIntPref(
    defaultValue: Int,
    key: String
): Int {
    return getPrefs().getInt(key, defaultValue)
}

fun Context.getLongPref(
    key: String,
    defaultValue: Long
): Long {
    return getPrefs().getLong(key, defaultValue)
}

fun Application.getStringSetPref(
    key: String,
    defaultValue: Set<String>?
): Set<String>? {
    return getPrefs().getStringSet(key, defaultValue)
}

fun ContextWrapper.getStringPref(
    key: String,
    defaultValue: String?
): String? {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE).getString(key, defaultValue)
}

fun Context.createEditor(
    key: String,
    value: Any
): SharedPreferences.Editor {
    val editor = getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
    // A value of any other type adds nothing, so the returned editor saves no change for that key.
    when (value) {
        is Int -> {
            editor.putInt(key, value)
        }
        is String -> {
            editor.putString(key, value)
        }
        is Long -> {
            editor.putLong(key, value)
        }
        is Boolean -> {
            editor.putBoolean(key, value)
        }
        is Float -> {
            editor.putFloat(key, value)
        }
        is Set<*> -> {
            editor.putStringSet(key, value as Set<String>)
        }
    }
    return editor
}

fun Context.applyValue(key: String, value: Any) {
    // apply updates the in-memory preferences at once and returns without waiting for the disk
    // write.
    createEditor(key, value).apply()
}
