/*
 * Builds the data for an ANR report. It creates a header, runs a fixed sequence of calls on it and
 * attaches it, then adds the current process name and a unique key derived from the report, the
 * header and the crash type passed to the base class.
 */
package apm.crash.report;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;

import com.bytedance.apm.common.utility.ProcessNameUtils;

import payload.ReportData;

public final class AnrCollector extends BaseReporter {

    public AnrCollector(Context context, CrashConfig tracker, ReportState state) {
        super(CrashType.ANR, context, tracker, state);
    }

    @Override
    public final ReportData fillData(ReportData report) {

        Header reportHeader = Header.OooO00o();

        Header.addRuntimeHeader(reportHeader.OooO00o);
        Header.OooO0o(reportHeader);
        reportHeader.OooO0oo();
        reportHeader.OooOO0();
        reportHeader.OooOO0O();

        report.setHeader(reportHeader);

        report.put("process_name", ProcessNameUtils.getProcessName());
        CrashDispatcher.putUniqueKey(report, reportHeader, crashType);

        return report;
    }
}
