// Stand-in for TopOn (AnyThink): the info of a shown ad and a load error.
package com.anythink.core.api

class ATAdInfo(val placementId: String) {
    /** No network bids here, so no revenue. */
    val ecpm: Double = 0.0

    /**
     * Here this gives only the placement id; TopOn's own ATAdInfo.toString() gives all the ad's
     * info as JSON.
     */
    override fun toString() = "ATAdInfo(placementId=$placementId)"
}

class AdError(val code: String, val desc: String) {
    override fun toString() = "AdError(code=$code, desc=$desc)"
}
