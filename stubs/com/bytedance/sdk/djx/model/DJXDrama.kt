// Stand-in for the drama-content SDK (DJX): its drama model, read from Java as public fields.
package com.bytedance.sdk.djx.model

import java.io.Serializable

class DJXDrama(@JvmField var id: Long = 0L, @JvmField var index: Int = 0) : Serializable {
    @JvmField var title: String? = null
    @JvmField var coverImage: String? = null
    @JvmField var status: Int = 0
    @JvmField var total: Int = 0
    @JvmField var desc: String? = null
    @JvmField var type: String? = null
}
