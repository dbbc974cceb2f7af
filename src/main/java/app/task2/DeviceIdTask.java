/*
 * Polls a Handler for a device id until one is found. Each run stops if an id is already cached;
 * otherwise it asks DeviceInfo, then either caches and persists a usable value or reposts itself
 * after the 15-second delay. Every path logs its outcome.
 */
package app.task2;

import android.os.Handler;
import android.text.TextUtils;

import app.crash.io.CrashFiles;
import app.animation.parser.ALogUploader;
import app.data.MiscUtils;

import device.DeviceInfo;

import runtime.MonitorStore;

public final class DeviceIdTask extends HandlerTask {

    public DeviceIdTask(Handler handler) {
        // 15,000 ms is the wait between attempts.
        super(handler, 15_000);
    }

    @Override
    public final void run() {
        String logMessage;
        // A cached non-null id ends the chain, because this path never reposts.
        boolean isDone = DeviceInfo.did != null;

        if (isDone) {
            logMessage = "[DeviceIdTask] did is done, stop check.";
            ALogUploader.logInfo(logMessage);
            return; // 不延迟了
        }

        String deviceId = DeviceInfo.getDeviceId();

        // An empty id or "0" counts as not yet available, so it leads to another attempt instead
        // of being cached.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            DeviceInfo.did = deviceId;
            MonitorStore dataCollector = MonitorStore.getInstance();
            try {
                // Persisting is best effort: a failed write is swallowed, and the id stays cached
                // in memory and still gets logged.
                CrashFiles.writeString(deviceId, dataCollector.deviceIdStore, false);
            } catch (Throwable ignored) {
            }

            logMessage = MiscUtils.concat("[DeviceIdTask] did is ", deviceId);
            ALogUploader.logInfo(logMessage);
            return;
        }

        logMessage = "[DeviceIdTask] did is null, continue check.";

        // No device id yet: check again later
        long delayMs = this.delay;
        // With the constructor's 15000 the delayed branch runs; the immediate post happens only if
        // delay is zero or negative.
        if (delayMs > 0) {
            this.handler.postDelayed(this, delayMs);
        } else {
            this.handler.post(this);
        }
        ALogUploader.logInfo(logMessage);
    }

}
