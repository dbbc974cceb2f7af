/*
 * Reports block events with uploads turned off; fillData only stamps a unique key into the report
 * body and adds no header, so the key depends on the body's crash_time.
 */
package apm.crash.report;

import android.content.Context;

import com.ralnevan.insight.CrashType;


import payload.ReportData;

public final class BlockReporter extends BaseReporter
{
    public BlockReporter(Context context, CrashConfig crashconfig, ReportState reportstate)
    {
        super(CrashType.BLOCK, context, crashconfig, reportstate);
    }

    @Override
    public final boolean allowsUpload()
    {
        return false;
    }

    @Override
    public final ReportData fillData(ReportData reportdata)
    {
        CrashDispatcher.putUniqueKey(reportdata, null, crashType);
        return reportdata;
    }
}
