/*
 * Runnable that passes the dbFiles path under the app data directory to ZipUtils.deleteDbFiles and
 * ignores any Throwable.
 */
package app.device2;

import fileutils.ZipUtils;

import java.io.File;

public final class DbCleanupTask implements Runnable {

    @Override
    public final void run() {
        try {
            ZipUtils.deleteDbFiles(CloudMessageManager.appContext.getApplicationInfo().dataDir + File.separator + "dbFiles");
        } catch (Throwable ignored) {
        }
    }
}
