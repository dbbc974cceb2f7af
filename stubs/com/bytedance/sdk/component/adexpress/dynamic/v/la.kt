// Stand-in for the ad SDK's dynamic-render layout node: its brick, whose type names the widget drawn.
package com.bytedance.sdk.component.adexpress.dynamic.v

interface la {
    fun j(): Brick

    interface Brick {
        fun getType(): String?
    }
}
