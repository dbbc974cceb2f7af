// Stand-in for the crash SDK's Java-crash reporter: header and unique key (stage 0), device and user
// ids (1), runtime header (2), other header (5), as the launch reporter fills them.
package apm.crash.report;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;

import payload.ReportData;

public final class JavaReporter extends BaseReporter {

    public JavaReporter(Context context, CrashConfig config, ReportState state) {
        super(CrashType.JAVA, context, config, state);
    }

    @Override
    public ReportData fillStage(int stage, ReportData report) {
        ReportData data = super.fillStage(stage, report);
        switch (stage) {
            case 0:
                Header header = Header.OooO00o();
                header.OooO0oo();
                data.setHeader(header);
                CrashDispatcher.putUniqueKey(data, header, crashType);
                break;
            case 1:
                data.getHeader().OooOO0();
                data.getHeader().OooOO0O();
                break;
            case 2:
                Header.addRuntimeHeader(data.getHeader().OooO00o);
                break;
            case 5:
                Header.OooO0o(data.getHeader());
                break;
            default:
                break;
        }
        return data;
    }
}
