/*
 * Serves two crash types from one class. The mode given by the dispatcher (0 for ordinal 9, 1 for
 * ordinal 7) picks CUSTOM_JAVA or ENSURE, and every overridden method switches on it.
 */
package apm.crash.report;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;


import payload.ReportData;

@Deprecated
public final class ModeReporter extends BaseReporter
{
    // 1 reports ensure events, any other value reports custom Java crashes.
    public final int mode;

    public ModeReporter(Context context, CrashConfig crashconfig, ReportState reportstate, int i)
    {
        // The crash type is fixed here from the same argument as mode, so the two always agree.
        super(i != 1 ? CrashType.CUSTOM_JAVA : CrashType.ENSURE, context, crashconfig, reportstate);
        mode = i;
    }

    @Override
    public final boolean allowsUpload()
    {
        switch (mode)
        {
        default:
            return (Object) this instanceof AnrCollector;

        case 1:
            return false;
        }
    }

    @Override
    public final ReportData fillData(ReportData reportdata)
    {
        // Mode 0 attaches a freshly built runtime header but writes no unique key; any other mode,
        // including 1, only puts the unique key into the report body.
        switch (mode)
        {
        default:
            CrashDispatcher.putUniqueKey(reportdata, null, crashType);
            return reportdata;

        case 0:
            Header header = Header.OooO00o();
            Header.addRuntimeHeader(header.OooO00o);
            Header.OooO0o(header);
            header.OooO0oo();
            header.OooOO0();
            header.OooOO0O();
            reportdata.setHeader(header);
            return reportdata;
        }
    }

    @Override
    public final boolean isDeferred()
    {
        switch (mode)
        {
        default:
            return !((Object) this instanceof BlockReporter);

        case 1:
            return false;
        }
    }

    @Override
    public final boolean isEnabled()
    {
        // Mode 1 is reported as disabled, and also as not deferred and not uploadable by the
        // methods above.
        switch (mode)
        {
        default:
            return true;

        case 1:
            return false;
        }
    }
}
