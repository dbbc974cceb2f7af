/*
 * Forwards the message and throwable of each log record to a wrapped ILogger, and drops the record
 * when no logger was given.
 */
package app.analytics;

import com.bytedance.applog.ILogger;

import app.core2.LogListener;
import app.core2.LogRecord;

public final class LoggerAdapter implements LogListener {
    public final ILogger logger;
    public LoggerAdapter(final ILogger logger) {
        this.logger = logger;
    }

    @Override
    public final void onRecord(final LogRecord record) {
        if (logger != null) {
            logger.log(record.message, record.throwable);
        }
    }
}
