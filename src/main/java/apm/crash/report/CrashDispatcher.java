/*
 * Routes crash reports to per-type reporters and uploads stored crash folders. One shared
 * instance, built from the context in InsightConfig, holds the config and a ReportState that it
 * passes to every reporter it creates. getReporter builds each reporter lazily and caches it by
 * crash type, and process hands a report to that reporter. buildReport wraps several reports into
 * one payload with a fresh header, and putUniqueKey is the helper reporters call to stamp a
 * per-crash key.
 */
package apm.crash.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.upload.CrashUploader;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import app.crash.io.CrashFiles;
import app.monitor.ErrorReporter;
import app.report.UploadInfo;
import device.DeviceInfo;
import payload.ReportData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashDispatcher
{
    public CrashConfig config;

    public final Context context;

    public final HashMap reporters = new HashMap();

    public ReportState state;

    public CrashDispatcher(@NonNull Context context)
    {
        this.context = context;
        // If loading the config or creating the state throws, the error is logged and both fields
        // can stay null, so reporters built later would receive null config or state.
        try
        {
            config = CrashConfig.getInstance();
            state = new ReportState();
        }
        catch (Throwable e)
        {
            com.ralnevan.insight.OooO0O0_2.OooO00o.getClass();
            ErrorReporter.logError("NPTH_CATCH", e);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public static volatile CrashDispatcher instance;

    /**
     * Creates the instance lazily; InsightConfig.context must be set before the first call or this
     * throws IllegalArgumentException.
     */
    public static CrashDispatcher getInstance()
    {
        if (instance == null)
        {
            Context context = InsightConfig.context;
            if (context == null)
            {
                throw new IllegalArgumentException("NpthBus not init");
            }
            instance = new CrashDispatcher(context);
        }
        return instance;
    }

    // Reporters are created on first use for each crash type and cached afterwards.
    @Nullable
    public final BaseReporter getReporter(CrashType crashType)
    {
        BaseReporter reporter = (BaseReporter)reporters.get(crashType);
        if (reporter != null)
        {
            return reporter;
        }
        // The switch uses the enum's ordinal, so reordering the CrashType constants changes which
        // reporter each type gets; ordinals 3, 4 and any above 9 reach default and leave reporter
        // null.
        int i = crashType.ordinal();
        ReportState reportstate = state;
        CrashConfig crashconfig = config;
        Context context = this.context;
        switch (i)
        {
        default:
            break;
        case 2:
            reporter = new NativeReporter(context, crashconfig, reportstate);
            break;
        case 0:
            reporter = new LaunchReporter(context, crashconfig, reportstate);
            break;
        case 5:
            reporter = new AnrCollector(context, crashconfig, reportstate);
            break;
        case 8:
            reporter = new DartReporter(context, crashconfig, reportstate);
            break;
        case 9:
            reporter = new ModeReporter(context, crashconfig, reportstate, 0);
            break;
        case 7:
            reporter = new ModeReporter(context, crashconfig, reportstate, 1);
            break;
        case 6:
            reporter = new BlockReporter(context, crashconfig, reportstate);
            break;
        case 1:
            reporter = new JavaReporter(context, crashconfig, reportstate);
            break;
        }
        // A null result is not cached, so an unsupported type goes through the switch again on
        // every call and keeps returning null.
        if (reporter != null)
        {
            reporters.put(crashType, reporter);
        }
        return reporter;
    }

    public final ReportData process(CrashType crashType, ReportData reportdata)
    {
        if (crashType == null)
        {
            return reportdata;
        }
        BaseReporter reporter = getReporter(crashType);
        if (reporter != null)
        {
            return reporter.process(reportdata, null, false);
        } else
        {
            return reportdata;
        }
    }

    public final ReportData buildReport(JSONArray jsonarray, LinkedList linkedlist)
    {
        // An empty list gives null; otherwise each report's json goes into "data" in list order,
        // and the given array is stored unchanged as "all_data".
        if (linkedlist.isEmpty())
        {
            return null;
        }
        ReportData reportdata = new ReportData();
        JSONArray jsonarray1 = new JSONArray();
        for (Iterator iterator = linkedlist.iterator(); iterator.hasNext(); jsonarray1.put(((ReportData)iterator.next()).json)) { }
        reportdata.put("data", jsonarray1);
        reportdata.put("all_data", jsonarray);
        Header header = Header.OooO00o();
        Header.addRuntimeHeader(header.OooO00o);
        header.OooO0oo();
        header.OooOO0();
        header.OooOO0O();
        Header.OooO0o(header);
        reportdata.setHeader(header);
        return reportdata;
    }

    /**
     * Uploads each crash folder stored under crashDir (CrashFiles.buildCrashReport) and deletes the
     * ones the server took; a folder named "launch_..." goes as a launch crash.
     */
    public final void dispatch(File crashDir) {
        // listFiles returns null when crashDir is not a readable directory, and nothing is
        // uploaded then; plain files inside it are skipped.
        File[] dirs = crashDir.listFiles(File::isDirectory);
        if (dirs == null) {
            return;
        }
        for (File dir : dirs) {
            // A folder whose name starts with the LAUNCH type's name, e.g. "launch_1234", is sent
            // as a launch crash; every other folder is sent as native.
            CrashType type = dir.getName().startsWith(CrashType.LAUNCH.getName()) ? CrashType.LAUNCH : CrashType.NATIVE;
            UploadInfo info = CrashFiles.buildCrashReport(dir, type);
            // Only response code 0 deletes the folder; on any other code it stays on disk, so a
            // later dispatch call sends it again.
            if (CrashUploader.upload(info.url, info.body.toString(), false).code == 0) {
                CrashFiles.deleteRecursive(dir);
            }
        }
    }

    /**
     * For crash_time 1234 the key is "android__<device id>_1234_<type>", where the type part is
     * crashType converted to a string.
     */
    public static void putUniqueKey(ReportData reportData, Header header, CrashType crashType) {
        String str;
        JSONObject json = reportData.json;
        if (json == null || crashType == null) {
            return;
        }
        long optLong = json.optLong("crash_time");
        String identifier = DeviceInfo.getDeviceId();
        // No key is written when crash_time is missing or not positive (optLong gives 0 when
        // absent), or when the type's name is empty.
        if (optLong <= 0 || TextUtils.isEmpty(crashType.getName())) {
            return;
        }
        try {
            str = "android__" + identifier + '_' + optLong + '_' + crashType;
            // With a header the key goes into the header's JSON instead of the report body, and a
            // header without JSON gets no key.
            if (header != null) {
                json = header.OooO00o;
                if (json == null) {
                    return;
                }
            }
            json.put("unique_key", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
