package com.welsalia.common.module.update

import com.welsalia.base.util.ApkInstaller
import com.welsalia.common.util.DownloadUtils

/** Shows the update download's progress on the dialog's confirm button and installs the finished package. */
class DownloadCallback(private val dialog: UpdateDialog) : DownloadUtils.Listener {
    override fun onProgress(percent: Int) {
        // A negative percent means no known size: -1 shows "下载中", 42 shows "下载中 42%".
        dialog.confirmButton.text = if (percent < 0) "下载中" else "下载中 $percent%"
    }

    override fun onFinish(path: String?) {
        // A null path means the download failed; installing runs only on success.
        dialog.OnDownloadComplete(path != null)
        if (path != null) ApkInstaller.install(dialog.context, path)
    }
}
