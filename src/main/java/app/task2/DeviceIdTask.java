package app.task2;

import android.os.Handler;
import android.text.TextUtils;

import com.ralnevan.insight.OooOO0_2;

import app.animation.parser.ALogUploader;

import app.crash.io.CrashFiles;

import runtime.MonitorStore;

public final class DeviceIdTask extends HandlerTask {

    public DeviceIdTask(Handler handler) {
        super(handler, 15_000);
    }

    @Override
    public final void run() {
        String logMessage;
        // A stored id ends the polling: the task returns without reposting itself.
        boolean isDone = OooOO0_2.OooO0o0().OooO00o != null;

        if (isDone) {
            logMessage = "[DeviceIdTask] did is done, stop check.";
            ALogUploader.logDebugMessage(logMessage);
            return; // 不延迟了
        }

        String deviceId = OooOO0_2.OooO0OO().OooO0OO();

        // An empty id or "0" counts as not yet available and leads to another check.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            // Stored before the write, so the next run stops even if the write below fails.
            OooOO0_2.OooO0o0().OooO00o = deviceId;
            MonitorStore dataCollector = MonitorStore.getInstance();
            try {
                CrashFiles.write(deviceId, dataCollector.deviceIdStore, false);
            } catch (Throwable ignored) {
            }

            logMessage = androidx.constraintlayout.core.motion.key.OooO00o_2.OooO0Oo("[DeviceIdTask] did is ", deviceId);
            ALogUploader.logDebugMessage(logMessage);
            return;
        }

        logMessage = "[DeviceIdTask] did is null, continue check.";

        // No device id yet: check again later
        long delayMs = this.delay;
        // The constructor sets delay to 15000 ms; a zero or negative delay reposts at once.
        if (delayMs > 0) {
            this.handler.postDelayed(this, delayMs);
        } else {
            this.handler.post(this);
        }
        ALogUploader.logDebugMessage(logMessage);
    }

}
