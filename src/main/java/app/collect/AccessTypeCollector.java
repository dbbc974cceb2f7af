package app.collect;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.apm.common.utility.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessTypeCollector extends HeaderProvider {

    public final Context context;

    public AccessTypeCollector(Context context) {
        // Unlike the other collectors here, both constructor flags are true.
        super(true, true);
        this.context = context;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public final boolean fill(JSONObject header) throws JSONException {
        String access = NetworkUtils.OooO00o(NetworkUtils.OooO0O0(context));
        // The key is added only when non-empty, yet fill reports true either way.
        HeaderManager.putIfNotEmpty("access", access, header);
        return true;
    }
}
