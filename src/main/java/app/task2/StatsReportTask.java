package app.task2;

import android.content.Context;
import android.os.Handler;

import com.ralnevan.insight.OooOO0_2;

import java.util.Map;

import runtime.MonitorStore;
import runtime.TaskThread;
import runtime.TaskThreads;

import model.DramaViewModelDefinition;

public final class StatsReportTask extends HandlerTask {
    public static final Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            // Drops any pending copy of this runnable from the handler before posting a fresh
            // report task.
            TaskThreads.getInstance().handler.removeCallbacks(this);
            TaskThread scheduler = TaskThreads.getInstance();
            Handler handler = TaskThreads.getInstance().handler;
            Context context = OooOO0_2.OooO00o;
            scheduler.post(new StatsReportTask(handler));
        }
    };

    public StatsReportTask(Handler handler) {
        // 30000 ms is stored as the repeat interval, but run() never reposts, so each report runs
        // once.
        super(handler, 30000);
    }

    public static void scheduleRefresh() {
        // Waits 100 ms before refreshTask posts the report task.
        TaskThreads.getInstance().postDelayed(refreshTask, 100);
    }

    @Override
    public final void run() {
        Map<String, Object> allCunstomerData = null;
        try {
            allCunstomerData = OooOO0_2.OooO0OO().OooO0O0();
        } catch (Throwable ignored) {

        }
        // This is a separate try block so that updateCustomData still runs, with null data, when
        // reading the data above fails.
        try {
            MonitorStore dataCollector = MonitorStore.getInstance();
            dataCollector.updateCustomData(allCunstomerData, DramaViewModelDefinition.current());
        } catch (Throwable ignored) {
        }

    }


}
