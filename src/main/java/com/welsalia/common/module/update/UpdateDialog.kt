/*
 * A no-cancel update dialog: the confirm button either downloads the APK straight into the cache
 * directory or opens an app market and then other fallbacks. A download runs in a coroutine on the
 * IO dispatcher; while it runs both buttons are disabled, and `OnDownloadComplete` re-enables
 * them. If the request fails, the dialog drops `forceUpdate` and `downloadUrl`, so the next
 * confirm goes through the market path instead.
 */
package com.welsalia.common.module.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import app.ui.ViewUtils
import com.welsalia.base.util.ApkInstaller
import com.welsalia.common.AppConfig
import com.welsalia.common.R
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.DownloadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent

/**
 * `versionCode` also names the cached APK file, so each version gets its own file.
 */
class UpdateDialog(
    context: Activity,
    content: String?,
    private val versionCode: Int,//版本号
    hideCancel: Boolean,
    private var forceUpdate: Boolean,//强制更新
    private var downloadUrl: String?//直接下载更新
) : Dialog(context, R.style.mydialog), View.OnClickListener {

    private val cancelButton: TextView
    internal val confirmButton: TextView

    companion object {
        //默认版本号
        const val DEFAULT_CODE = 0
    }

    init {
        AppConfig.updateDialogStyle.run {
            // A null layout or null resource in the style falls back to the default layout or
            // leaves the view as the layout defines it.
            setContentView(layoutRes ?: R.layout.dialog_update)
            topImageRes?.let { findViewById<ImageView>(R.id.topImage).setImageResource(it) }
            findViewById<TextView>(R.id.updateContent).text = content
            cancelButton = findViewById(R.id.updateCancel)
            confirmButton = findViewById(R.id.updateConfirm)
            confirmBackgroundRes?.let {
                confirmButton.background = AppCompatResources.getDrawable(context, it)
            }
        }
        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)
        if (hideCancel) cancelButton.visibility = View.GONE
        // With back-press and outside-touch dismissal off, only the cancel button closes the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * This must come after `init`, which assigns `confirmButton`; it keeps the label that
     * `OnDownloadComplete` puts back.
     */
    private val confirmText = confirmButton.text

    /** A download has ended: the buttons work again; a failure is told. */
    internal fun OnDownloadComplete(success: Boolean) {
        cancelButton.isEnabled = true
        confirmButton.isEnabled = true
        confirmButton.text = confirmText
        if (!success) Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns true only when a background download was started, and false when a cached APK was
     * handed to the installer, so callers disable the buttons only in the first case. For example,
     * versionCode 35 gives `<externalCacheDir>/35.apk`, or the internal cache dir when external
     * storage is unavailable.
     */
    private fun downloadApk(): Boolean {
        val apkPath =
            StringBuilder().apply {
                append(context.externalCacheDir?.path ?: context.cacheDir.path)
                append('/')
                append(versionCode)
                append(".apk")
            }.toString()

        // 如之前已下载完了apk则直接进行安装
        if (ViewUtils.exists(apkPath)) {
            ApkInstaller.install(context, apkPath)
            // Nothing is pending here, so the buttons stay usable.
            return false
        }
        MainScope().launch(Dispatchers.IO) {
            var response: ResponseBody? = null
            try {
                val apiService: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)
                // The `!!` relies on both callers having checked that `downloadUrl` is non-empty.
                response = apiService.downloadBody(downloadUrl!!)
            } catch (e: Exception) {
                // 出现异常,则使用非强制更新
                forceUpdate = false
                downloadUrl = null
                // `response` stays null after this, so the file write below is skipped.
                withContext(Dispatchers.Main) { OnDownloadComplete(false) }
            }
            if (response != null) {
                DownloadUtils.writeBodyToFile(
                    context,
                    response,
                    apkPath,
                    DownloadCallback(this@UpdateDialog)
                )
            }
        }
        return true
    }

    private fun openStore() {
        // Brand names map to a store key: OnePlus and Realme share the oppo key and Redmi shares
        // the xiaomi key; any other maker gives null.
        val store = when (Build.MANUFACTURER.uppercase()) {
            "HUAWEI" -> "huawei"
            "VIVO" -> "vivo"
            "HONOR" -> "honor"
            "XIAOMI" -> "xiaomi"
            "OPPO" -> "oppo"
            "ONEPLUS" -> "oppo"
            "REALME" -> "oppo"
            "REDMI" -> "xiaomi"
            else -> null
        }
        // Fallback order: the maker's store, then any market, then the web page when there is no
        // download URL, otherwise a direct download.
        if (!DownloadUtils.tryOpenMarket(context, false, store, null)) {
            if (!DownloadUtils.tryOpenMarket(context, false, null, null)) {
                if (downloadUrl.isNullOrEmpty()) {
                    val uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=" + context.packageName)
                    //跳转到应用宝
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    //下载更新
                    if (downloadApk()) {
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> {
                dismiss()
            }
            R.id.updateConfirm -> {
                // A forced update with a URL skips the markets and downloads directly.
                if (forceUpdate && !downloadUrl.isNullOrEmpty()) {
                    //下载更新
                    if (downloadApk()) {
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                } else {
                    openStore()
                }
            }
        }
    }
}
