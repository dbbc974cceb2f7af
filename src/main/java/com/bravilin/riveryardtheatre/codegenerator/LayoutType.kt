/*
 * Enumerates four layout kinds, each named in lowercase as the constants stand.
 */
package com.bravilin.riveryardtheatre.codegenerator

enum class LayoutType {
    activity,
    fragment,
    dialog,
    recycleViewAdapter
}
