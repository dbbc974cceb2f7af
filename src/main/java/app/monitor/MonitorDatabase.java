/*
 * Holds the process-wide SQLite handle for the monitor_log table and the per-app row counts that
 * LogBuffer and LogReporter share. Writers call insertLogs, which runs checkStorage and then
 * inserts a batch in one transaction; LogReporter queries and deletes rows through db directly and
 * keeps countsByAid in step through adjustCount. INSTANCE is created lazily by those callers with
 * double-checked locking on MonitorDbHelper.class.
 */
package app.monitor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

import app.log.LocalLog;

/**
 * 日志数据库访问管理（单例模式）。
 */
public final class MonitorDatabase {
    public static final String[] LOG_COLUMNS = {"_id", "data"};
    public final String insertSql = "INSERT INTO monitor_log(aid,type,type2,time,data) VALUES ( ?, ?, ?, ?, ?)";

    private static final int MAX_LOG_COUNT = 5000;
    private static final int DELETE_BATCH = 500;

    /**
     * Assigned only by LogBuffer and LogReporter constructors under their shared lock.
     */
    public static MonitorDatabase INSTANCE = null;
    public static boolean sDeletedLegacy = false;
    public static boolean sTrimDone = false;

    public static void closeQuietly(Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            //ignore
        }
    }

    public final Context context;
    public final SQLiteDatabase db;
    /**
     * Read and written only while holding this object's monitor, either in the synchronized
     * methods or in the caller's synchronized(database) blocks.
     */
    public final HashMap<String, Integer> countsByAid = new HashMap<>(2);
    /**
     * Counts how often LogReporter reused a cached count since the last real query.
     */
    public int writesSinceCount = 0;

    public MonitorDatabase(Context context) {
        this.context = context;
        this.db = MonitorDbHelper.getHelper(context).getWritableDatabase();
    }

    /**
     * 删除最早的 DELETE_BATCH 条日志
     */
    public synchronized void trimOldest() {
        if (this.db == null) return;
        try {
            // Removes the 500 lowest _id rows across all app ids; countsByAid is not reduced for
            // them.
            this.db.execSQL(" DELETE FROM monitor_log WHERE _id IN (SELECT _id FROM monitor_log ORDER BY _id ASC LIMIT "
                    + DELETE_BATCH + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 增量维护各 aid 的缓存日志条数，减少 COUNT(*) 查询
     */
    public void adjustCount(String appId, int delta) {
        // Example: an unknown aid with delta 3 starts at 3; a known aid at 4 with delta -10 is
        // clamped to 0.
        if (!countsByAid.containsKey(appId) && delta > 0) {
            countsByAid.put(appId, delta);
        } else {
            countsByAid.put(appId, Math.max(0, countsByAid.get(appId) + delta));
        }
    }

    public synchronized void insertLogs(String appId, LinkedList<LocalLog> logs) {
        if (this.db == null || logs.size() == 0) return;

        // Runs before the transaction, so any trim happens before the new rows are counted.
        checkStorage();

        this.db.beginTransaction();
        try {
            SQLiteStatement stmt = this.db.compileStatement(this.insertSql);
            for (LocalLog log : logs) {
                stmt.bindString(1, String.valueOf(log.accountId));
                stmt.bindString(2, log.type != null ? log.type : "");
                stmt.bindString(3, log.subType != null ? log.subType : "");
                stmt.bindLong(4, log.createTime);
                stmt.bindString(5, log.data != null ? log.data : "");
                stmt.executeInsert();
            }

            this.db.setTransactionSuccessful();
            // Counted only after every row is inserted; if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
            adjustCount(appId, logs.size());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * 查询某个appId的日志条数
     */
    public synchronized int countForAid(String appId) {
        // -1 signals a closed database or a failed query; callers treat it as zero rows.
        if (this.db == null || !this.db.isOpen()) return -1;
        Cursor cursor = null;
        int count = -1;
        try {
            cursor = this.db.rawQuery("SELECT count(*) FROM monitor_log WHERE aid = ?", new String[]{appId});
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            closeQuietly(cursor);
        }
        return count;
    }

    /**
     * 查询所有日志条数
     */
    public synchronized int countAll() {
        if (this.db == null || !this.db.isOpen()) return -1;
        Cursor cursor = null;
        int count = -1;
        try {
            cursor = this.db.rawQuery("SELECT count(*) FROM monitor_log", null);
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            closeQuietly(cursor);
        }

        return count;
    }

    public synchronized void checkStorage() {
        // 每个进程只检查一次：总条数达到 MAX_LOG_COUNT 时删除最早的一批
        if (!sTrimDone) {
            // The flag is static and set before the count, so the check runs at most once per
            // process even if counting fails.
            sTrimDone = true;
            // Example: 5200 rows trim to 4700; growth after this first check is not trimmed again
            // in the same process.
            if (countAll() >= MAX_LOG_COUNT) {
                trimOldest();
            }
        }

        // 删除 psdkmon.db 数据库文件（只做一次）
        if (!sDeletedLegacy) {
            // Static flag, so the file is looked up and deleted at most once per process.
            sDeletedLegacy = true;
            try {
                File oldFile = context.getDatabasePath("psdkmon.db");
                if (oldFile.exists()) {
                    oldFile.delete();
                }
            } catch (Exception e) {
            }
        }
    }
}
