package app.analytics;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import app.core2.DefaultLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdidProvider extends HeaderProvider {
    public final AppContext context;

    public CdidProvider(AppContext context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public final String getKey() {
        return "Cdid";
    }

    @Override
    public final boolean fillJson(JSONObject object) throws JSONException {
        SharedPreferences preferences = context.preferences;
        // The preference read is timed and logged so slow reads show up.
        long startTime = SystemClock.elapsedRealtime();
        String cdid = (String) CdidStore.reader.read(preferences);
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        DefaultLogger.getLogger().log("getCdid takes " + elapsed + " ms", 1);
        if (!TextUtils.isEmpty(cdid)) {
            object.put("cdid", cdid);
            return true;
        } else {
            return false;
        }
    }
}
