/*
 * Holds one shared compile-time string constant for the search history key.
 */
package com.bravilin.riveryardtheatre.data.constant

object CommonConstants {
    const val searchHistory = "searchHistory"
}
