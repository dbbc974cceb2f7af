/*
 * Header provider that adds "google_aid" to the JSON header, and only when the init config enables
 * GAID. It prefers the value set in the init config and falls back to GoogleAdIdLoader when that
 * value is empty.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import app.collect.HeaderManager;
import app.collect.HeaderProvider;
import app.core2.DefaultLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class GaidInfoCollector extends HeaderProvider {
    public final Context context;
    public final AppContext config;

    /**
     * Both values are required: fill reads the init config through appContext, and the loader
     * needs the Context.
     */
    public GaidInfoCollector(Context ctx, AppContext appContext) {
        super(false, false);
        context = ctx;
        config = appContext;
    }

    public final String getName() {
        return "Gaid";
    }

    @Override
    public final boolean fill(JSONObject jSONObject) throws JSONException {
        AppContext ctx = config;
        String googleAid = "";
        if (ctx.initConfig.isGaidEnabled()) {
            googleAid = ctx.initConfig.getGoogleAid();
            if (TextUtils.isEmpty(googleAid)) {
                try {
                    googleAid = GoogleAdIdLoader.getGaid(context, ctx);
                } catch (ExecutionException | InterruptedException e) {
                    // keep the configured value
                } catch (TimeoutException e) {
                    DefaultLogger.getLogger().fatal(e, "Query Gaid Timeout");
                } catch (Exception e2) {
                    // keep the configured value
                }
            }
            HeaderManager.putIfNotEmpty("google_aid", googleAid, jSONObject);
        }
        return true;
    }
}
