/*
 * Supplies the "cdid" header value. It reads the identifier from the app context's shared
 * preferences through a singleton lookup and logs how long that read took. It writes the value
 * into the given JSON object only when the value is non-empty.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import app.collect.HeaderProvider;
import app.core2.DefaultLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdidProvider extends HeaderProvider {
    public final AppContext context;

    public CdidProvider(AppContext context) {
        super(true, false);
        this.context = context;
    }

    public final String getKey() {
        return "Cdid";
    }

    @Override
    public final boolean fill(JSONObject object) throws JSONException {
        SharedPreferences preferences = context.preferences;
        // Elapsed realtime is monotonic, so the timing stays correct even if the wall clock
        // changes during the read.
        long startTime = SystemClock.elapsedRealtime();
        String cdid = (String) identifier.CdidProvider.instance.get(preferences);
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        DefaultLogger.getLogger().debug("getCdid takes " + elapsed + " ms");
        // Returns true only when a value was put; a null or empty id leaves the object untouched.
        if (!TextUtils.isEmpty(cdid)) {
            object.put("cdid", cdid);
            return true;
        } else {
            return false;
        }
    }
}
