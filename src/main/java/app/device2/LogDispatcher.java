/*
 * Static logging front end. log fills an entry with the level, tag, message, throwable, thread id
 * and time, and posts it to the handler as message what=1. Each entry is taken from a shared free
 * list or newly allocated. deleteLogFiles separately removes filtered files from two directories.
 */
package app.device2;

import android.os.HandlerThread;
import android.os.Message;

import com.ad.android.alog.Alog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LogDispatcher {

    public static HandlerThread handlerThread;
    public static volatile ArrayList pendingLogs;

    public static final Object lock = new Object();

    /**
     * Levels below this fail shouldLog; log itself does not check the level.
     */
    public static int minLevel = 3;

    public static boolean enabled = false;

    public static UploadConfig writer;
    public static Alog alog;

    public static final ArrayList<WeakReference<Alog>> alogRefs;

    /**
     * Set to -1 until the first log call, which stores that caller's thread id; every later entry
     * reuses the stored id.
     */
    public static long threadId;

    public static LogHandler handler;

    static {
        pendingLogs = new ArrayList();
        alog = null;
        alogRefs = new ArrayList();
        threadId = -1;
    }

    public static boolean shouldLog(int level) {
        return level >= minLevel;
    }

    public static void log(int level, String tag, String message, Throwable throwable) {
        if (threadId == -1L) {
            threadId = android.os.Process.myTid();
        }

        LogEntry pendingLog;

        // Reuse a pooled entry when one is available.
        synchronized (LogEntry.poolLock) {
            pendingLog = LogEntry.pool;
            if (pendingLog != null) {
                // Pops the head of the free list; clearing next detaches the entry from the rest
                // of the pool.
                LogEntry.pool = pendingLog.next;
                pendingLog.next = null;
                LogEntry.poolSize--;
            }
        }

        if (pendingLog == null) {
            pendingLog = new LogEntry();
        }

        pendingLog.level = level;
        pendingLog.tag = tag;
        pendingLog.message = message;
        pendingLog.throwable = throwable;
        pendingLog.threadId = threadId;
        pendingLog.timeMillis = System.currentTimeMillis();

        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = pendingLog;
        // handler must be assigned before the first log call, or this line throws
        // NullPointerException.
        handler.sendMessage(msg);
    }

    /**
     * Log entry that doubles as a free-list node: next links pooled entries and poolSize counts
     * them, both guarded by poolLock.
     */
    public static final class LogEntry {
        public static final Object poolLock = new Object();
        public static LogEntry pool;
        public static int poolSize;

        public LogEntry next;
        public int level;
        public String tag;
        public String message;
        public Throwable throwable;
        public long threadId;
        public long timeMillis;
    }

    public static void deleteLogFiles(String primaryDirPath, String secondaryDirPath) {
        File logsDir = new File(primaryDirPath);
        if (logsDir.exists()) {
            File[] logFiles = logsDir.listFiles(new LogCacheFilter());
            // listFiles returns null when the path is not a directory or on an I/O error, hence
            // the check.
            if (logFiles != null) {
                for (File file : logFiles) {
                    file.delete();
                }
            }
        }
        File cacheDir = new File(secondaryDirPath);
        // A missing directory is skipped without error.
        if (cacheDir.exists()) {
            File[] cacheFiles = cacheDir.listFiles(new HotFileFilter());
            if (cacheFiles != null) {
                for (File file : cacheFiles) {
                    file.delete();
                }
            }
        }
    }
}
