/*
 * Prepares Dart crash reports. fillData builds a runtime header and adds an x-auth-token derived
 * from the header's aid when that value is not empty. It then attaches the header and writes the
 * unique key into the header rather than into the report body.
 */
package apm.crash.report;

import android.content.Context;
import android.text.TextUtils;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;


import payload.ReportData;

import org.json.JSONException;
import org.json.JSONObject;

public final class DartReporter extends BaseReporter
{
    public DartReporter(Context context, CrashConfig crashconfig, ReportState reportstate)
    {
        super(CrashType.DART, context, crashconfig, reportstate);
    }

    @Override
    public final ReportData fillData(ReportData reportdata)
    {
        Header header = Header.OooO00o();
        JSONObject jsonobject = header.OooO00o;
        Header.addRuntimeHeader(jsonobject);
        Header.OooO0o(header);
        header.OooO0oo();
        header.OooOO0();
        header.OooOO0O();
        // A JSON failure only drops the token; the header is still attached and keyed below.
        try
        {
            String s = com.ralnevan.insight.OooO_2.OooO0oo(jsonobject.optString("aid"));
            if (!TextUtils.isEmpty(s))
            {
                jsonobject.put("x-auth-token", s);
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
        reportdata.setHeader(header);
        CrashDispatcher.putUniqueKey(reportdata, header, crashType);
        return reportdata;
    }
}
