/*
 * A serializable typed content item; omitted fields default to empty strings and an imgRes of -1.
 */
package com.bravilin.riveryardtheatre.data.entity

import java.io.Serializable

data class HealthTipItem(
    val type: Int,
    val title: String = "",
    val desc: String = "",
    val imgRes: Int = -1
) : Serializable
