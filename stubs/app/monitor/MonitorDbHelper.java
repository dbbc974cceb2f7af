// Stand-in for the SDK monitor's database helper: the monitor_log table its SQL reads and writes.
package app.monitor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MonitorDbHelper extends SQLiteOpenHelper {

    private MonitorDbHelper(Context context) {
        super(context, "apm_monitor.db", null, 1);
    }

    public static SQLiteOpenHelper getHelper(Context context) {
        return new MonitorDbHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE monitor_log (_id INTEGER PRIMARY KEY AUTOINCREMENT, aid TEXT, type TEXT, type2 TEXT, time INTEGER, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
