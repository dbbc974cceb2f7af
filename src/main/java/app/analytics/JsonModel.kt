/*
 * Base for models whose string form is always their toJson output.
 */
package app.analytics

import org.json.JSONObject

abstract class JsonModel {
    final override fun toString(): String {
        return toJson().toString()
    }

    abstract fun toJson(): JSONObject

    abstract fun fromJson(json: JSONObject?)
}
