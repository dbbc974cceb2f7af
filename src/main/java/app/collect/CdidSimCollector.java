/*
 * Serves one of two header fields, chosen by kind at construction. Kind 0 reads a cdid through
 * CdidProvider from a HeaderConfig's preferences, and any other kind adds the SIM country code
 * taken from a Context. The type of source depends on kind, so a mismatched pair fails with a
 * ClassCastException inside fill.
 */
package app.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import identifier.CdidProvider;
import identifier.LazyValue;
import identifier.TrackerFactory;

public final class CdidSimCollector extends HeaderProvider {

    /**
     * Process-wide cache of the SIM country code: null means it has not been read yet, while ""
     * marks a read that returned null, so the telephony service is not queried again.
     */
    public static volatile String simRegion;

    public final int kind;
    public final Object source;

    public CdidSimCollector(Object source, int kind) {
        super(true, false);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {
        // cdid | sim
        switch (kind) {

            case 0: {
                HeaderConfig holder = (HeaderConfig) source;
                SharedPreferences config = holder.configPrefs;
                LazyValue oaidValue = TrackerFactory.factory;
                SystemClock.elapsedRealtime();
                String cdid = (String) CdidProvider.instance.get(config);
                SystemClock.elapsedRealtime();
                if (!TextUtils.isEmpty(cdid)) {
                    header.put("cdid", cdid);
                    return true;
                }
                // Only this path returns false: kind 0 with a null or empty cdid leaves the header
                // untouched.
                return false;
            }

            default: {
                Context context = (Context) source;
                if (simRegion == null) {
                    simRegion = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
                    if (simRegion == null) {
                        simRegion = "";
                    }
                }
                HeaderManager.putIfNotEmpty("sim_region", simRegion, header);
                return true;
            }
        }
    }
}
