/*
 * Load listener that packages the app id and a configuration object into a payload JSON for the
 * loader.
 */
package app.analytics;

import app.core2.AsyncLoader;

import org.json.JSONObject;

public final class PayloadCallback implements AsyncLoader.LoadListener {

    public final JSONObject config;
    public final AppContext appContext;

    public PayloadCallback(AppContext appContext, JSONObject jSONObject) {
        this.appContext = appContext;
        config = jSONObject;
    }

    @Override
    public final JSONObject toJson() {
        final JSONObject payload = new JSONObject();
        final JSONObject configJson = new JSONObject();

        // configJson, after being merged with config, is what is sent under the config key; any
        // put failure is swallowed, leaving the payload partial or empty.
        JsonEventHandler.StringUtils.merge(config, configJson);
        try {
            payload.put("appId", this.appContext.initConfig.appId);
            payload.put("config", configJson);
        } catch (final Throwable ignored) {
        }

        return payload;
    }
}
