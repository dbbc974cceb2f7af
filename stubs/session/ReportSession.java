// Stand-in for the SDK monitor's report session: posts a batch to the monitor collect URL of the
// stand-in server (see CrashUploader), true when the server took it.
package session;

import android.content.Context;

import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.upload.CrashUploader;

import org.json.JSONObject;

public final class ReportSession implements Session {
    public final String aid;
    public final Client client = new Client();

    public static final class Client {
        public JSONObject cachedHeader;
    }

    public ReportSession(Context context, String aid) {
        this.aid = aid;
    }

    @Override
    public boolean send(String data) {
        try {
            CrashUploader.post(InsightConfig.config.getMonitorUrl() + "?aid=" + aid, data.getBytes("UTF-8"),
                    CrashUploader.CompressType.GZIP, false, true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
