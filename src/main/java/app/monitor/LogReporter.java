/*
 * Reads stored monitor logs for one app id from MonitorDatabase, wraps them with the configured
 * header into one JSON request, sends it through the session registered for that app id, and
 * deletes the sent rows afterwards. register must run first: it adds this listener to
 * LogSendManager and puts the ReportSession into SessionRegistry that send looks up. onTimeEvent
 * drives reportLogs, which decides from a cached row count and the elapsed time whether a batch is
 * due. refreshConfig replaces the interval, batch size and header from ReportConfigRegistry.
 */
package app.monitor;

import android.content.Context;
import android.database.Cursor;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.event.LogSendManager;
import app.event.MessageDispatcher;
import app.event.TimeListener;
import app.log.LocalLog;

import session.ReportSession;
import session.Session;
import session.SessionRegistry;

import config.ReportConfigRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 批量上报监听器，负责将数据库中的日志上报
 * 实现TimeListener，由定时事件触发上报
 */
public final class LogReporter implements TimeListener {
    private static final int DEFAULT_REPORT_INTERVAL_TIME = 120;
    private static final int DEFAULT_REPORT_MAX_COUNT = 100;
    public final MonitorDatabase database;
    public final Context context;
    public final String appId;
    /**
     * Seconds that may pass without a report before an unforced call sends even a small batch.
     */
    public int reportIntervalSeconds = DEFAULT_REPORT_INTERVAL_TIME;
    /**
     * Both the row threshold for an early report and the LIMIT of each query.
     */
    public int reportCount = DEFAULT_REPORT_MAX_COUNT;
    public long lastReportTime = 0;
    public long lastEventTime;
    public long idleTimeout;
    /**
     * reportLogs does nothing while this is false; onTimeEvent sets it back to true once
     * idleTimeout has passed since lastEventTime.
     */
    public volatile boolean pendingReset = true;

    public volatile boolean stopped = false;
    public JSONObject header;

    public LogReporter(Context context, String appId) {
        this.context = context;
        // Same double-checked creation as in LogBuffer, locking the same class, so both share one
        // database.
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

    /**
     * 注册定时事件监听，并在SessionRegistry中登记上报会话
     */
    public void register() {
        LogSendManager singleInstance = LogSendManager.Holder.INSTANCE;
        MessageDispatcher dispatcher = singleInstance.dispatcher;
        try {
            // The task is removed before it is posted again with a 30 second delay, so registering
            // moves the next dispatch back rather than queueing a second one.
            singleInstance.listeners.add(this);
            Runnable dispatchTask = singleInstance.dispatchTask;
            try {
                // 重新安排 30 秒后的分发任务
                dispatcher.removeCallbacks(dispatchTask);
                dispatcher.sendMessageDelayed(Message.obtain(dispatcher.handler, dispatchTask), 30000L);
            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
        }
        // send reads this session by appId, so register must run before any report.
        SessionRegistry.sessions.put(appId, new ReportSession(context, appId));
    }

    /**
     * 发送上报请求
     *
     * @param data 待上报的日志数据
     * @return true 发送成功或缺少header时跳过，false 数据为空或发送失败
     */
    public boolean send(JSONArray data) {
        try {
            JSONObject jsonObject = new JSONObject();
            // An empty array returns false, so reportLogs keeps the rows.
            if (data.length() == 0) return false;
            jsonObject.put("data", data);

            if (header != null) {
                jsonObject.put("header", header);
            } else {
                // Without a header nothing is sent but true is returned, and reportLogs then
                // deletes the rows as it does after a successful send.
                return true;
            }

            final String logData = jsonObject.toString();
            // If no session was registered for appId, get returns null and the call throws; the
            // catch turns that into false.
            return !TextUtils.isEmpty(logData) ? SessionRegistry.sessions.get(appId).send(logData) : false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 获取本地数据库的日志，批量发送
     */
    public boolean reportLogs(boolean force) {
        if (!pendingReset || stopped) {
            return true;
        }
        long currentTime = System.currentTimeMillis();

        int logCount;
        // 缓存的条数最多复用 10 次，之后重新查询数据库
        synchronized (database) {
            // The counter is shared by all app ids: after a fresh count sets it to 0, the next
            // eleven calls (counter 0 to 10) reuse the cached value and the twelfth queries again.
            if (database.writesSinceCount <= 10 && database.countsByAid.containsKey(appId)) {
                logCount = database.countsByAid.get(appId);
                database.writesSinceCount++;
            } else {
                logCount = database.countForAid(appId);
                database.countsByAid.put(appId, logCount);
                database.writesSinceCount = 0;
            }
        }

        // countForAid returns -1 on failure or a closed database, and that also ends here as
        // nothing to report.
        if (logCount <= 0) {
            return true;
        }

        if (!force) {
            // Example with the defaults: 80 rows 60 seconds after the last report waits; 150 rows,
            // or 130 seconds, sends. lastReportTime starts at 0, so the first check always sends.
            if (logCount <= reportCount && (currentTime - lastReportTime) / 1000 <= reportIntervalSeconds) {
                return false;
            }
        }
        // Set before sending, so after a failed send the next unforced attempt waits a full
        // interval unless the rows exceed reportCount.
        lastReportTime = currentTime;

        int limit = reportCount;
        // appId must be decimal text; it is bound to the query again as a decimal string.
        int aid = Integer.parseInt(appId);
        Cursor cursor = null;
        List<LocalLog> logList = null;
        try {
            // Oldest rows first by _id, at most reportCount of them.
            cursor = database.db.query("monitor_log", MonitorDatabase.LOG_COLUMNS, "aid= ?",
                    new String[]{String.valueOf(aid)}, null, null, "_id ASC ", "" + limit);
            if (cursor.getCount() != 0) {
                LinkedList<LocalLog> localLogs = new LinkedList<>();
                logList = localLogs;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String log = cursor.getString(cursor.getColumnIndex("data"));
                    localLogs.add(new LocalLog(id, log));
                }
            }
        } catch (Throwable e) {
            // A failed query gives an empty list, which returns true below.
            logList = Collections.emptyList();
        }
        MonitorDatabase.closeQuietly(cursor);

        if (logList == null || logList.size() == 0) {
            return true;
        }

        try {
            JSONArray cryptoDataForEvent = new JSONArray();

            List<LocalLog> buildList = new LinkedList<>();
            // Every row read counts toward the maximum, including rows whose JSON fails to parse
            // and is left out of the payload, so those are deleted with the batch.
            long maxLogId = -1;
            for (LocalLog log : logList) {
                long logId = log.id;
                if (logId > maxLogId) {
                    maxLogId = logId;
                }
                String eventLogStr = log.data;
                buildList.add(log);
                try {
                    JSONObject originJson = new JSONObject(eventLogStr);
                    originJson.put("log_id", logId);
                    // Stamped per entry at build time, so all entries in one batch carry nearly
                    // the same value.
                    originJson.put("d_s_t", System.currentTimeMillis());
                    JSONObject eventObj = new JSONObject();
                    eventObj.put("payload", originJson);
                    eventObj.put("log_type", originJson.opt("log_type"));
                    cryptoDataForEvent.put(eventObj);
                } catch (Throwable ignored) {
                }
            }


            final boolean isSucceed = send(cryptoDataForEvent);
            if (!isSucceed) {
                // The rows stay in the database and are read again on a later call.
                return false;
            }

            try {
                // Deletes everything for this app id up to the highest id read, which covers the
                // rows just sent because they were read in ascending order.
                deleteLogsUpTo(maxLogId);
            } catch (Throwable ignored) {
            }
        } catch (Throwable e) {
            return false;
        }
        return true;
    }


    /**
     * 删除上报成功的本地日志
     *
     * @param id 已上报的最大日志id
     * @return 删除的日志条数，失败返回 -1
     */
    public int deleteLogsUpTo(long id) {
        int deletedCount;
        synchronized (database) {
            // A negative id, such as the -1 that maxLogId starts from, deletes nothing and returns
            // -1.
            if (database.db != null && id >= 0) {
                String[] whereArgs = new String[]{appId, String.valueOf(id)};
                deletedCount = database.db.delete("monitor_log", "aid = ? AND _id<= ? ", whereArgs);
                // Keeps the cached count in step so reportLogs can reuse it without a COUNT query.
                database.adjustCount(appId, deletedCount * -1);
            } else {
                deletedCount = -1;
            }
        }
        return deletedCount;
    }

    public void refreshConfig() {
        // A configured value replaces the current one only when positive; 0 or a negative value
        // keeps the previous interval.
        int reportInterval = (!TextUtils.isEmpty(appId) && ReportConfigRegistry.configs.get(appId) != null)
                ? ReportConfigRegistry.configs.get(appId).reportInterval()
                : DEFAULT_REPORT_INTERVAL_TIME;
        if (reportInterval > 0) {
            reportIntervalSeconds = reportInterval;
        }

        int count = (!TextUtils.isEmpty(appId) && ReportConfigRegistry.configs.get(appId) != null)
                ? ReportConfigRegistry.configs.get(appId).reportCount()
                : DEFAULT_REPORT_MAX_COUNT;
        if (count > 0) {
            reportCount = count;
        }

        // Unlike interval and count, the header is always replaced, and becomes null when no
        // config exists, which makes send skip the request.
        header = (!TextUtils.isEmpty(appId) && ReportConfigRegistry.configs.get(appId) != null)
                ? ReportConfigRegistry.configs.get(appId).reportJsonHeaderInfo()
                : null;

        // Drops the header cached on the session's client after this header has been replaced.
        Session session = SessionRegistry.sessions.get(appId);
        if (session instanceof ReportSession) {
            ((ReportSession) session).client.cachedHeader = null;
        }
    }

    @Override
    public void onTimeEvent(long time) {
        // An idleTimeout of 0 turns this check off; once it fires, the timeout resets to 0 until
        // it is set again.
        if (idleTimeout > 0 && time - lastEventTime > idleTimeout) {
            pendingReset = true;
            idleTimeout = 0;
        }
        reportLogs(false);
    }
}
