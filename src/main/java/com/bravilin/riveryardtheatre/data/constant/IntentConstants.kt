/*
 * Defines three compile-time string keys, each equal to its own name.
 */
package com.bravilin.riveryardtheatre.data.constant

object IntentConstants {
    const val selectPage = "selectPage"
    const val mainTab = "mainTab"
    const val healthTips = "healthTips"
}
