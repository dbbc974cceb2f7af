package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

/** Writes downloads to files, and opens the app's page in an app store. */
object DownloadUtils {

    /** Told on the main thread how a download goes. */
    interface Listener {
        fun onProgress(percent: Int)

        /** [path] is the written file, or null when the download failed. */
        fun onFinish(path: String?)
    }

    // Store name -> the store app's package.
    private val markets = mapOf(
        "huawei" to "com.huawei.appmarket",
        "honor" to "com.hihonor.appmarket",
        "xiaomi" to "com.xiaomi.market",
        "vivo" to "com.bbk.appstore",
        "oppo" to "com.heytap.market",
    )

    /**
     * Streams [body] into [path]. The bytes go to a part file first, so [path] exists only once
     * the whole body is written. Blocks: call it off the main thread.
     */
    @JvmStatic
    fun writeBodyToFile(context: Context, body: ResponseBody, path: String, listener: Listener) {
        // Every callback is posted to the main looper, so they run on the main thread in the order
        // posted.
        val main = Handler(context.mainLooper)
        val part = File("$path.part")
        val written = try {
            body.use {
                // -1 when the length is unknown. Progress is then reported once, as -1.
                val total = it.contentLength()
                var done = 0L
                var shown = -1
                part.outputStream().use { out ->
                    val input = it.byteStream()
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        // Example: 3,000 of 12,000 bytes gives 25. done * 100 is a Long, so large
                        // files don't overflow before the division.
                        val percent = if (total > 0) (done * 100 / total).toInt() else -1
                        // Posts only when the whole percent changes, so a known length gives at
                        // most 101 progress calls.
                        if (percent != shown) {
                            shown = percent
                            main.post { listener.onProgress(percent) }
                        }
                    }
                }
            }
            // renameTo reports failure as false instead of throwing. That counts as a failed
            // download, the same as an IOException.
            part.renameTo(File(path))
        } catch (e: IOException) {
            false
        }
        // No part file is left behind after a failure. outputStream() truncates it on the next try
        // anyway.
        if (!written) part.delete()
        main.post { listener.onFinish(if (written) path else null) }
    }

    /**
     * Opens the app's page ([packageName], or this app's) in the app store [store] (by name, e.g.
     * "huawei"), or in any store when it is null. False when no such store is installed.
     */
    @JvmStatic
    fun tryOpenMarket(context: Context, newTask: Boolean, store: String?, packageName: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (packageName ?: context.packageName)))
        // An unknown store name fails at once rather than falling back to any store.
        if (store != null) intent.setPackage(markets[store] ?: return false)
        // Needed when context is not an Activity, since starting an activity from another context
        // requires a new task.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Checked first because startActivity throws when nothing handles the intent.
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent)
        return true
    }
}
