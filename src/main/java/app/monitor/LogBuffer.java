/*
 * Collects JSON monitor entries for one app id in memory and moves them in batches into the shared
 * MonitorDatabase. add stamps each entry with the current time as a LocalLog; flush copies and
 * clears the pending list under its lock, then inserts the copy outside the lock. Time events call
 * flush unforced, and it writes only when at least five entries wait or more than 120 seconds have
 * passed; reaching 200 entries forces a flush from add.
 */
package app.monitor;

import android.content.Context;

import java.util.LinkedList;

import app.event.TimeListener;
import app.log.LocalLog;

import org.json.JSONObject;

public final class LogBuffer implements TimeListener {
    private static final int BUFFER_MAX_SIZE = 200;
    public final MonitorDatabase database;
    public final LinkedList<LocalLog> pending = new LinkedList<>();
    public final String appId;

    public long lastFlushTime = 0L;

    public boolean disabled = false;

    public LogBuffer(Context context, String appId) {
        // Double-checked creation of the shared database; LogReporter uses the same lock, so both
        // classes end up holding one instance.
        if (MonitorDatabase.INSTANCE == null) {
            synchronized (MonitorDbHelper.class) {
                if (MonitorDatabase.INSTANCE == null) {
                    MonitorDatabase.INSTANCE = new MonitorDatabase(context);
                }
            }
        }
        this.database = MonitorDatabase.INSTANCE;
        this.appId = appId;
    }

    public void add(String type, String subType, JSONObject data) {
        if (disabled || data == null) {
            return;
        }
        LocalLog log = new LocalLog(appId, type, subType, data.toString(), System.currentTimeMillis());

        // The size is read outside the lock, so this is a snapshot; the forced flush empties the
        // list before the new entry is added.
        if (pending.size() >= BUFFER_MAX_SIZE) {
            flush(System.currentTimeMillis(), true);
        }

        synchronized (pending) {
            pending.add(log);
        }
    }

    /**
     * Flush pending logs to database. Returns true if flushed.
     */
    public boolean flush(long time, boolean isForceToFlush) {
        int pendingSize = pending.size();

        if (pendingSize <= 0) {
            return false;
        }

        // With lastFlushTime at 0, any time above 120000 counts as expired, so the first flush
        // with a wall-clock time always writes.
        boolean isExpire = time - lastFlushTime > 120 * 1000L;
        boolean isReachedBufferLimit = pendingSize >= 5;
        if (isForceToFlush || isReachedBufferLimit || isExpire) {
            lastFlushTime = time;
        } else {
            return false;
        }

        final LinkedList<LocalLog> logs;
        // Copying and clearing under the lock keeps the slow database insert out of the section
        // that add also locks.
        synchronized (pending) {
            logs = new LinkedList<>(pending);
            pending.clear();
        }

        if (logs.size() == 0) {
            return true;
        }

        try {
            // pending is already cleared, so a batch whose insert throws is lost, and the method
            // still returns true.
            database.insertLogs(appId, logs);
        } catch (Exception e) {
            // Ignore db write failure
        }

        return true;
    }

    @Override
    public void onTimeEvent(long time) {
        if (disabled) {
            return;
        }

        // Unforced, so a tick with fewer than five entries within 120 seconds of the last flush
        // writes nothing.
        flush(time, false);
    }
}
