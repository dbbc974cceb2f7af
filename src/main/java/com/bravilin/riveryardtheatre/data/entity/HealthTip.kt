/*
 * A serializable record of a health article holding metadata, text tips and a list of typed
 * content items.
 */
package com.bravilin.riveryardtheatre.data.entity

import java.io.Serializable

data class HealthTip(
    val name: String,
    val date: String,
    val author: String,
    val cover: Int,
    val tip: List<String>,
    val healthItem: List<HealthTipItem>
) : Serializable
