// Stand-in for the crash SDK's reporter base: a report is filled in stages 0 to 5, then by the final
// hook (fillData). The base adds the activity context that CrashConfig tracks at stage 3.
package apm.crash.report;

import android.content.Context;

import com.ralnevan.insight.CrashType;

import payload.ReportData;

import org.json.JSONObject;

public abstract class BaseReporter {
    public final CrashType crashType;
    public final Context context;
    public final CrashConfig config;
    public final ReportState state;

    public BaseReporter(CrashType crashType, Context context, CrashConfig config, ReportState state) {
        this.crashType = crashType;
        this.context = context;
        this.config = config;
        this.state = state;
    }

    /** Called after each stage with the report so far. */
    public interface StageCallback {
        void onStage(int stage, ReportData report);
    }

    public ReportData process(ReportData report, StageCallback callback, boolean notifyLast) {
        if (report == null) {
            report = new ReportData();
        }
        onStart();
        for (int i = 0; i < 6; i++) {
            report = fillStage(i, report);
            if (callback != null && (!notifyLast || i == 5)) {
                callback.onStage(i, report);
            }
        }
        report = fillData(report);
        onEnd();
        return report;
    }

    public ReportData fillStage(int stage, ReportData report) {
        if (stage == 3 && config != null) {
            JSONObject trace = new JSONObject();
            try {
                trace.put("created_activities", config.getCreatedActivitiesJson());
                trace.put("destroyed_activities", config.getDestroyedActivitiesJson());
                trace.put("last_resumed_activity", config.resumedActivity);
                trace.put("launch_state", CrashConfig.sLaunchState);
            } catch (Exception ignored) {
            }
            report.put("activity_trace", trace);
        }
        return report;
    }

    public ReportData fillData(ReportData report) {
        return report;
    }

    public boolean allowsUpload() {
        return this instanceof AnrCollector;
    }

    public boolean isDeferred() {
        return !(this instanceof BlockReporter);
    }

    public boolean isEnabled() {
        return true;
    }

    /** Stamps the shared state with the start of this run. */
    public void onStart() {
        if (state != null) {
            state.lastTimestamp = System.currentTimeMillis();
        }
    }

    public void onEnd() {
        if (state != null) {
            state.sequence++;
        }
    }
}
