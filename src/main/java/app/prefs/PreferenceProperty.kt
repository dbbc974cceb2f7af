/*
 * A property delegate that stores a value of type T in the app's package-named SharedPreferences
 * file, under the given key or else the property name. The runtime type of the default value picks
 * the getter on the first read, and the result is then cached in memory. Writes go through
 * applyValue and replace the cache, so later reads never touch the file. String, Int, Boolean,
 * Long, Float and Set are supported; any other type raises an error.
 */
package app.prefs

import android.app.Application
import org.koin.java.KoinJavaComponent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<T : Any>(private val defaultValue: T, private val key: String?) :
    ReadWriteProperty<Any, T> {
    /**
     * Koin is queried only on first access, so creating the delegate does not need Koin to be
     * started.
     */
    private val applicationLazy = lazy {
        KoinJavaComponent.get<Application>(Application::class.java, null, null)
    }

    val application get() = applicationLazy.value

    var cachedValue: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // The cache is filled once, so a later change to the same key made elsewhere is not seen
        // through this property.
        if (cachedValue == null) {
            // getIntPref takes the default before the key, unlike the other getters. Set defaults
            // are converted to strings with toString before the lookup.
            cachedValue = when (defaultValue) {
                is String -> application.getStringPref(key ?: property.name, defaultValue)
                is Int -> application.getIntPref(defaultValue, key ?: property.name)
                is Boolean -> application.getBooleanPref(key ?: property.name, defaultValue)
                is Long -> application.getLongPref(key ?: property.name, defaultValue)
                is Set<*> -> application.getStringSetPref(
                    key ?: property.name,
                    (defaultValue).map { it.toString() }.toSet()
                )
                is Float -> application.getPrefs().getFloat((key ?: property.name), defaultValue)
                else -> error("Unsupported type")
            } as T?
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val key = key ?: property.name
        when (value) {
            is String -> {
                application.applyValue(key, value)
            }
            is Int -> {
                application.applyValue(key, value)
            }
            is Boolean -> {
                application.applyValue(key, value)
            }
            is Long -> {
                application.applyValue(key, value)
            }
            is Float -> {
                application.applyValue(key, value)
            }
            is Set<*> -> {
                application.applyValue(key, value)
            }
            else -> error("Unsupported type")
        }
        // apply writes to disk asynchronously, so updating the cache here lets the next read
        // return the new value at once.
        cachedValue = value
    }
}
