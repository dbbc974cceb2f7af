/*
 * A timer task that, each time it runs, has LogDispatcher delete filtered files from the two
 * directory paths given at construction.
 */
package app.device2;

import java.util.TimerTask;

public final class DirCleanupTask extends TimerTask {
    public final String primaryDirPath;
    public final String secondaryDirPath;

    @Override
    public final void run() {
        LogDispatcher.deleteLogFiles(this.primaryDirPath, this.secondaryDirPath);
    }

    public DirCleanupTask(String primaryDirPath, String secondaryDirPath) {
        this.primaryDirPath = primaryDirPath;
        this.secondaryDirPath = secondaryDirPath;
    }
}
