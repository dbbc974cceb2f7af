/*
 * Consumes LogDispatcher entries on the looper it is built with. A message with what 1 carries a
 * LogEntry, which is printed if LogDispatcher.shouldLog passes for its level, with any stack trace
 * appended after a newline. The entry is then cleared and pushed onto LogEntry's shared free list
 * under poolLock, unless the pool already holds MAX_POOL_SIZE entries.
 */
package app.device2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Writes the entries LogDispatcher sends on its log thread, then returns them to the pool.
 */
public final class LogHandler extends Handler {
    /**
     * The pool keeps at most this many entries.
     */
    public static final int MAX_POOL_SIZE = 50;

    public LogHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages with any other what value are ignored and never reach the pool.
        if (msg.what != 1) {
            return;
        }
        LogDispatcher.LogEntry entry = (LogDispatcher.LogEntry) msg.obj;
        if (LogDispatcher.shouldLog(entry.level)) {
            Log.println(entry.level, entry.tag, entry.throwable == null ? entry.message
                    : entry.message + '\n' + Log.getStackTraceString(entry.throwable));
        }
        entry.tag = null;
        entry.message = null;
        entry.throwable = null;
        synchronized (LogDispatcher.LogEntry.poolLock) {
            if (LogDispatcher.LogEntry.poolSize < MAX_POOL_SIZE) {
                entry.next = LogDispatcher.LogEntry.pool;
                LogDispatcher.LogEntry.pool = entry;
                LogDispatcher.LogEntry.poolSize++;
            }
        }
    }
}
