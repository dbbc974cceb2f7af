/*
 * Adds one value to the header under "access" through HeaderManager.putIfNotEmpty: the string that
 * t4.OooO0O0 returns for the held context, with false as its second argument; fill returns true
 * whatever that value is.
 */
package app.collect;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.bdtracker.t4;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessTypeCollector extends HeaderProvider {

    public final Context context;

    public AccessTypeCollector(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public final boolean fill(JSONObject header) throws JSONException {
        String access = t4.OooO0O0(context, false);
        HeaderManager.putIfNotEmpty("access", access, header);
        return true;
    }
}
