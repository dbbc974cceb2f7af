/*
 * Fills native crash reports stage by stage after the base class step, with uploads turned off, no
 * deferral and empty start and end hooks. Stage 0 creates the header and writes the unique key
 * into it. Stages 1 and 2 add header fields, and stages 3 to 5 add nothing.
 */
package apm.crash.report;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;


import payload.ReportData;

public final class NativeReporter extends BaseReporter
{

    public NativeReporter(Context context, CrashConfig crashconfig, ReportState reportstate)
    {
        super(CrashType.NATIVE, context, crashconfig, reportstate);
    }

    @Override
    public final boolean allowsUpload()
    {
        return false;
    }

    @Override
    public final ReportData fillStage(int i, ReportData reportdata)
    {
        ReportData data = super.fillStage(i, reportdata);
        // Stages 1 and 2 call data.getHeader() directly, so they rely on a header set earlier, as
        // stage 0 does; unlike LaunchReporter there is no launch_did and no stage 5 step.
        switch (i)
        {
        case 3:
        case 4:
        case 5:
        default:
            return data;

        case 2:
            Header.addRuntimeHeader(data.getHeader().OooO00o);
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

    @Override
    public final boolean isDeferred()
    {
        return false;
    }

    @Override
    public final void onEnd()
    {
    }

    @Override
    public final void onStart()
    {
    }
}
