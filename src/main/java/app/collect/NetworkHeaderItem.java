/*
 * Adds the screen size and density from the context's display metrics to the header, always
 * returning true.
 */
package app.collect;

import android.content.Context;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen: resolution as height*width, and density.
 */
public final class NetworkHeaderItem extends HeaderProvider {
    public final Context context;

    public NetworkHeaderItem(Context context) {
        super(false, false);
        this.context = context;
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Height comes first: a 1080x2400 portrait screen gives "2400*1080".
        header.put("resolution", metrics.heightPixels + "*" + metrics.widthPixels);
        header.put("density_dpi", metrics.densityDpi);
        return true;
    }
}
