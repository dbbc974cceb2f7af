/*
 * Uploads the log files listed in an UploadInfo and deletes the stored upload entry only when that
 * upload succeeds. The app id, device id and process name must be non-empty and the file list
 * non-empty; otherwise, or if the upload throws, the result counts as failure and the entry stays
 * on disk.
 */
package crash.upload;

import android.text.TextUtils;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.upload.CrashUploader;
import com.ralnevan.insight.upload.OooOO0_2;

import app.crash.io.CrashFiles;
import app.animation.parser.ALogUploader;
import app.report.UploadInfo;

import java.util.List;

public final class AlogUploadTask implements Runnable {
    public final UploadInfo info;
    public final String uploadKey;

    public AlogUploadTask(UploadInfo info, CrashType crashType, String uploadKey) {
        this.info = info;
        this.uploadKey = uploadKey;
    }

    @Override
    public final void run() {
        OooOO0_2 uploader = OooOO0_2.OooO00o();
        UploadInfo info = this.info;
        String appId = info.aid;
        String deviceId = info.did;
        // The process name is what gets sent in the session id argument of the upload.
        String sessionId = info.processName;
        List<String> files = info.alogFiles;
        uploader.getClass();
        boolean success;
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(sessionId) && files != null
                && files.size() != 0) {
            try {
                success = CrashUploader.uploadAlog(com.ralnevan.insight.InsightConfig.config.getAlogUploadUrl(), appId, deviceId, sessionId, files);
            } catch (Throwable e) {
                e.printStackTrace();
                success = false;
            }
        } else {
            success = false;
        }
        // Logged on both success and failure, with the full file list.
        ALogUploader.logInfo("upload ALog " + info.alogFiles);
        if (success) {
            // uploadKey is handed to deletePath, so the entry is removed only after a confirmed
            // upload.
            CrashFiles.deletePath(uploadKey);
        }
    }
}
