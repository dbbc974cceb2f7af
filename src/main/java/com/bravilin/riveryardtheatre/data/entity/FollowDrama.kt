/*
 * Wraps a DJXDrama with an observable selection flag that starts false.
 */
package com.bravilin.riveryardtheatre.data.entity

import androidx.lifecycle.MutableLiveData

import com.bytedance.sdk.djx.model.DJXDrama

import java.io.Serializable

data class FollowDrama(
    val data: DJXDrama
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts unselected.
     */
    val isSelect = MutableLiveData(false)
}
