/*
 * Fills launch crash reports stage by stage, each stage first running the base class step. Stage 0
 * creates the header and writes the unique key into it. Stages 1, 2 and 5 add header fields, and
 * stages 3 and 4 add nothing.
 */
package apm.crash.report;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;


import device.LaunchDid;

import payload.ReportData;

public final class LaunchReporter extends BaseReporter
{
    public LaunchReporter(Context context, CrashConfig crashconfig, ReportState reportstate)
    {
        super(CrashType.LAUNCH, context, crashconfig, reportstate);
    }

    @Override
    public final ReportData fillStage(int i, ReportData reportdata)
    {
        ReportData data = super.fillStage(i, reportdata);
        Context context = this.context;
        // Stages 1, 2 and 5 call data.getHeader() directly, so they need a header already in
        // place, such as the one stage 0 sets.
        switch (i)
        {
        case 3:
        case 4:
        default:
            return data;

        case 5:
            Header.OooO0o(data.getHeader());
            return data;

        case 2:
            Header.addRuntimeHeader(data.getHeader().OooO00o);
            try
            {
                // Any failure while reading launch_did is swallowed, so the stage still returns
                // the report, just without that field.
                data.getHeader().OooO00o.put("launch_did", LaunchDid.getLaunchDid(context));
            }
            catch (final Throwable ignored) { }
            return data;

        case 1:
            Header header = data.getHeader();
            header.OooOO0();
            header.OooOO0O();
            return data;

        case 0:
            Header header1 = Header.OooO00o();
            header1.OooO0oo();
            data.setHeader(header1);
            CrashDispatcher.putUniqueKey(data, header1, crashType);
            return data;
        }
    }
}
