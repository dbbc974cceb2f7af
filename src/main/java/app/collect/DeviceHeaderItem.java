/*
 * Writes the OS release and API level, model, brand, manufacturer, first supported ABI, first
 * configured locale and time zone offset into the header, always returning true.
 */
package app.collect;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device: build, ABI and locale.
 */
public final class DeviceHeaderItem extends HeaderProvider {
    public final Context context;

    public DeviceHeaderItem(Context context) {
        super(false, false);
        this.context = context;
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {
        header.put("os_version", Build.VERSION.RELEASE);
        header.put("os_api", Build.VERSION.SDK_INT);
        header.put("device_model", Build.MODEL);
        header.put("device_brand", Build.BRAND);
        header.put("device_manufacturer", Build.MANUFACTURER);
        // SUPPORTED_ABIS is ordered by preference, so the first entry is the primary ABI; an empty
        // array gives "".
        header.put("cpu_abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        header.put("language", locale.getLanguage());
        header.put("region", locale.getCountry());
        // The raw offset in milliseconds divided by 3,600,000 gives whole hours, ignoring daylight
        // saving and truncating toward zero: UTC+5:30 gives 5 and UTC-3:30 gives -3.
        header.put("timezone", TimeZone.getDefault().getRawOffset() / 3600000);
        return true;
    }
}
