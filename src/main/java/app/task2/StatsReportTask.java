/*
 * Pushes the current common parameters into MonitorStore as custom data tagged with the current
 * process state. scheduleRefresh posts refreshTask after 100 ms, and refreshTask posts a new
 * StatsReportTask whose run does one best-effort update.
 */
package app.task2;

import android.content.Context;
import android.os.Handler;

import com.ralnevan.insight.InsightConfig;

import java.util.Map;

import common.TaskHandler;
import common.TaskThread;
import runtime.MonitorStore;

import model.ProcessState;

public final class StatsReportTask extends HandlerTask {
    public static final Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            // Removes any pending refreshTask from the task thread's Handler, so copies still
            // queued there do not each post another report.
            TaskThread.getHandler().handler.removeCallbacks(this);
            TaskHandler scheduler = TaskThread.getHandler();
            Handler handler = TaskThread.getHandler().handler;
            Context context = InsightConfig.context;
            scheduler.post(new StatsReportTask(handler));
        }
    };

    public StatsReportTask(Handler handler) {
        super(handler, 30000);
    }

    public static void scheduleRefresh() {
        TaskThread.getHandler().postDelayed(refreshTask, 100);
    }

    @Override
    public final void run() {
        // If reading the common params throws, null is passed on. The update still runs, and its
        // own failure is also swallowed.
        Map<String, Object> allCunstomerData = null;
        try {
            allCunstomerData = InsightConfig.commonParams.getCommonParams();
        } catch (Throwable ignored) {

        }
        try {
            MonitorStore dataCollector = MonitorStore.getInstance();
            dataCollector.updateCustomData(allCunstomerData, ProcessState.current());
        } catch (Throwable ignored) {
        }

    }


}
