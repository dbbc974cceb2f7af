package crash.upload;

import android.text.TextUtils;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.upload.OooOO0_2;
import com.ralnevan.insight.upload.f;

import app.animation.parser.ALogUploader;
import app.crash.io.CrashFiles;

import java.util.List;

import alog.UploadInfo;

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
        String appId = info.appId;
        String deviceId = info.deviceId;
        String sessionId = info.sessionId;
        List<String> files = info.files;
        uploader.getClass();
        boolean success;
        // Upload is attempted only with all three ids and at least one file; otherwise it counts
        // as failure.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(sessionId) && files != null
                && files.size() != 0) {
            // Any thrown error counts as failure, so the files are kept.
            try {
                success = f.OooO0o0(com.ralnevan.insight.OooOO0_2.OooO0oO.getAlogUploadUrl(), appId, deviceId, sessionId, files);
            } catch (Throwable e) {
                e.printStackTrace();
                success = false;
            }
        } else {
            success = false;
        }
        // Logged whatever the outcome.
        ALogUploader.logDebugMessage("upload ALog " + info.files);
        // Deleted only after success, so a failed upload leaves the files in place.
        if (success) {
            CrashFiles.deletePath(uploadKey);
        }
    }
}
