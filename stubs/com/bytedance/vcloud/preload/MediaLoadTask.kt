// Stand-in for the video SDK's preload task: the media it preloads, by key and size.
package com.bytedance.vcloud.preload

class MediaLoadTask(private val key: String, private val preloadSize: Long) {
    override fun toString() = "key: $key, preloadSize: $preloadSize"
}
